/*
 * Maps one row of table USER_CREDENTIAL: a UUID key, a user id and a password, both stored as
 * plain columns.
 */
package com.ub.api.domain;

import java.io.Serializable;
import java.util.UUID;

import org.springframework.data.cassandra.core.mapping.Column;
import org.springframework.data.cassandra.core.mapping.Indexed;
import org.springframework.data.cassandra.core.mapping.PrimaryKey;
import org.springframework.data.cassandra.core.mapping.Table;

/**
 * User Credential Entity
 */
@Table("USER_CREDENTIAL")
public class UserCredential implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The UUID alone forms the primary key, so several rows may hold the same user id and
     * password.
     */
    @PrimaryKey
    private UUID id;

    @Indexed
    @Column("USR_ID")
    private String userId;

    /**
     * Indexed the same way, so queries can also filter by the password column.
     */
    @Indexed
    @Column("USR_PASSWORD")
    private String userPassword;

    public UUID getId() {
        return id;
    }

    public void setId(UUID id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        this.userPassword = userPassword;
    }
}
