/*
 * Validates UserCredential objects for Spring. It adds a global error when the password is blank
 * or contains anything other than letters and digits.
 */
package com.ub.api.validation;

import com.ub.api.domain.UserCredential;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Component;
import org.springframework.validation.Errors;
import org.springframework.validation.Validator;

@Component
public class UBRequestValidator implements Validator {

	public boolean supports(Class<?> clazz) {
		return UserCredential.class.isAssignableFrom(clazz);
	}

	public void validate(Object target, Errors errors) {
		// The check runs only when no errors are already recorded, so each call adds at most one
		// of the two password codes.
		if (errors.getErrorCount() == 0) {
			UserCredential param = (UserCredential) target;

			if (param.getUserPassword() == null || param.getUserPassword().isEmpty()) {
				errors.reject("1001", "User Password can't be Blank.");
			} else {
				// Letters alone or digits alone pass, so "abc" and "123" are both accepted, while
				// "ab#1" fails.
				boolean alphanumeric = StringUtils.isAlphanumeric(param.getUserPassword());
				if (!alphanumeric) {
					errors.reject("101", "Password should have numbers and characters.");
				}
			}
		}
	}

}
