/*
 * Boots the Spring application, with component scanning and auto-configuration rooted at package
 * com.ub.api.
 */
package com.ub.api;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class UbApiApplication {

    public static void main(String[] args) {
        SpringApplication.run(UbApiApplication.class, args);
    }
}
