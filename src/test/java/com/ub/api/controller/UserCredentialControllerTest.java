/*
 * Runs the credential endpoints rooted at /api/ub against the live application. It covers create
 * with validation error codes, lookup and listing, update, and the login check. Login takes the
 * user id and password as path segments and answers "true" or "false" as plain text. Random user
 * ids keep runs independent, because stored rows are never removed.
 */
package com.ub.api.controller;

import static org.hamcrest.Matchers.hasItem;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.ResultActions;
import org.springframework.test.web.servlet.ResultMatcher;
import org.springframework.web.bind.MethodArgumentNotValidException;

@SpringBootTest
@AutoConfigureMockMvc
class UserCredentialControllerTest {

    @Autowired
    private MockMvc mvc;

    @Autowired
    private ObjectMapper mapper;

    /**
     * Returns the ResultActions without assertions, so callers can expect either success or a
     * validation failure.
     */
    private ResultActions postCredential(String userId, String password) throws Exception {
        return mvc.perform(post("/api/ub").contentType(MediaType.APPLICATION_JSON)
                .content("{\"userId\":\"" + userId + "\",\"userPassword\":\"" + password + "\"}"));
    }

    /**
     * Expects 201 and returns the server-assigned id from the response body.
     */
    private String saveCredential(String userId, String password) throws Exception {
        String body = postCredential(userId, password)
                .andExpect(status().isCreated()).andReturn().getResponse().getContentAsString();
        return mapper.readTree(body).get("id").asText();
    }

    /**
     * Casts the resolved exception to MethodArgumentNotValidException and compares the code of its
     * first global (object-level) error. If the request fails some other way, or has only field
     * errors, the cast or null result makes the matcher throw.
     */
    private ResultMatcher errorCode(String code) {
        return result -> assertEquals(code, ((MethodArgumentNotValidException) result.getResolvedException())
                .getBindingResult().getGlobalError().getCode());
    }

    @Test
    void saveFindAndListCredential() throws Exception {
        String userId = "usr-" + UUID.randomUUID();
        String id = saveCredential(userId, "secret1");
        mvc.perform(get("/api/ub/" + id))
                .andExpect(status().isOk()).andExpect(jsonPath("$.userId").value(userId));
        mvc.perform(get("/api/ub/users"))
                .andExpect(status().isOk()).andExpect(jsonPath("$[*].id", hasItem(id)));
    }

    @Test
    void saveRejectsBlankAndNonAlphanumericPassword() throws Exception {
        // An empty password must be rejected with global error code 1001.
        postCredential("blank", "").andExpect(status().isBadRequest()).andExpect(errorCode("1001"));
        // A password containing a dash must be rejected with a different code, 101.
        postCredential("dash", "a-b").andExpect(status().isBadRequest()).andExpect(errorCode("101"));
    }

    @Test
    void findUnknownIdIsNoContent() throws Exception {
        // Looking up an unknown credential answers 204 with no body.
        mvc.perform(get("/api/ub/" + UUID.randomUUID())).andExpect(status().isNoContent());
    }

    @Test
    void updateChangesRecordAndUnknownIdIsNotFound() throws Exception {
        String id = saveCredential("usr-" + UUID.randomUUID(), "old1");
        mvc.perform(put("/api/ub").contentType(MediaType.APPLICATION_JSON)
                .content("{\"id\":\"" + id + "\",\"userId\":\"renamed\",\"userPassword\":\"new1\"}"))
                .andExpect(status().isCreated());
        // The new password must be the one returned by a later lookup.
        mvc.perform(get("/api/ub/" + id)).andExpect(jsonPath("$.userPassword").value("new1"));
        // An update of an id that does not exist must answer 404.
        mvc.perform(put("/api/ub").contentType(MediaType.APPLICATION_JSON)
                .content("{\"id\":\"" + UUID.randomUUID() + "\",\"userId\":\"x\",\"userPassword\":\"x1\"}"))
                .andExpect(status().isNotFound());
    }

    @Test
    void loginAcceptsStoredPairOnly() throws Exception {
        String userId = "usr-" + UUID.randomUUID();
        saveCredential(userId, "pass1");
        // Only the stored pair answers "true"; a wrong password with the same user id answers
        // "false".
        mvc.perform(post("/api/ub/login/" + userId + "/pass1")).andExpect(content().string("true"));
        mvc.perform(post("/api/ub/login/" + userId + "/wrong1")).andExpect(content().string("false"));
        // Saving the same pair again creates a duplicate row under a new UUID, and login must
        // still answer "true".
        saveCredential(userId, "pass1");
        mvc.perform(post("/api/ub/login/" + userId + "/pass1")).andExpect(content().string("true"));
    }
}
