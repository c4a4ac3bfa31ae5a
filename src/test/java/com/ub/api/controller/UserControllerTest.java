/*
 * Runs the user-detail endpoints under /api/ub/user against the live application. Ids are
 * generated on the client and echoed back by the save. Tests cover save and lookup, listing
 * through /detail, update including the 404 for an unknown id, and delete followed by a 204
 * lookup. Rows persist, so assertions look only at this test's ids.
 */
package com.ub.api.controller;

import static org.hamcrest.Matchers.hasItem;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class UserControllerTest {

    @Autowired
    private MockMvc mvc;

    /**
     * Unlike the customer save, the caller supplies the UUID; the 201 response must echo that same
     * id.
     */
    private String saveUser(String name) throws Exception {
        String id = UUID.randomUUID().toString();
        mvc.perform(post("/api/ub/user").contentType(MediaType.APPLICATION_JSON)
                .content("{\"id\":\"" + id + "\",\"usrName\":\"" + name + "\",\"usrBusName\":\"shop\"}"))
                .andExpect(status().isCreated()).andExpect(jsonPath("$.id").value(id));
        return id;
    }

    @Test
    void saveFindAndListUserDetail() throws Exception {
        String id = saveUser("ravi");
        mvc.perform(get("/api/ub/user/" + id))
                .andExpect(status().isOk()).andExpect(jsonPath("$.usrName").value("ravi"));
        // The list endpoint is /detail; hasItem allows for rows left by other tests.
        mvc.perform(get("/api/ub/user/detail"))
                .andExpect(status().isOk()).andExpect(jsonPath("$[*].id", hasItem(id)));
    }

    @Test
    void updateChangesRecordAndUnknownIdIsNotFound() throws Exception {
        String id = saveUser("before");
        // The body omits usrBusName, so this shows only that usrName is updated.
        mvc.perform(put("/api/ub/user").contentType(MediaType.APPLICATION_JSON)
                .content("{\"id\":\"" + id + "\",\"usrName\":\"after\"}"))
                .andExpect(status().isCreated());
        mvc.perform(get("/api/ub/user/" + id)).andExpect(jsonPath("$.usrName").value("after"));
        // An unknown id must get 404 rather than being created by the update.
        mvc.perform(put("/api/ub/user").contentType(MediaType.APPLICATION_JSON)
                .content("{\"id\":\"" + UUID.randomUUID() + "\",\"usrName\":\"x\"}"))
                .andExpect(status().isNotFound());
    }

    @Test
    void deleteRemovesRecord() throws Exception {
        String id = saveUser("gone");
        mvc.perform(delete("/api/ub/user/" + id))
                .andExpect(status().isAccepted()).andExpect(content().string("Deleted"));
        // After a 202 delete, a lookup of the same id must answer 204.
        mvc.perform(get("/api/ub/user/" + id)).andExpect(status().isNoContent());
    }
}
