/*
 * Declares an empty interface annotated as a repository, with no query methods.
 */
package com.ub.api.repository;

import org.springframework.stereotype.Repository;

@Repository
public interface AccountDetailRepository {

}
