/*
 * Runs the customer endpoints under /api/ub/customer against a live Spring context and Cassandra.
 * Data is never cleaned up, so each test uses random values or ids it created itself and checks
 * membership, not exact lists. The flow tested is POST (201 with server-assigned id), GET by id,
 * list, PUT, and DELETE. The transaction test cross-checks the saved row through raw CQL and
 * through the repository.
 */
package com.ub.api.controller;

import static org.hamcrest.Matchers.hasItem;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.delete;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.put;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.content;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.datastax.driver.core.Row;
import com.datastax.driver.core.Session;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.ub.api.repository.CustomerTransactionRepo;

import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class CustomerControllerTest {

    @Autowired
    private MockMvc mvc;

    @Autowired
    private ObjectMapper mapper;

    /**
     * Raw driver session, used to read the stored row directly and bypass the HTTP layer.
     */
    @Autowired
    private Session session;

    @Autowired
    private CustomerTransactionRepo customerTransactionRepo;

    /**
     * Builds the JSON by string concatenation, so name must not contain quotes. It returns the id
     * the server assigned in the 201 response.
     */
    private String saveCustomer(String name) throws Exception {
        String body = mvc.perform(post("/api/ub/customer").contentType(MediaType.APPLICATION_JSON)
                .content("{\"cusName\":\"" + name + "\",\"cusPhone\":\"555\"}"))
                .andExpect(status().isCreated()).andReturn().getResponse().getContentAsString();
        return mapper.readTree(body).get("id").asText();
    }

    @Test
    void saveFindAndListCustomer() throws Exception {
        // A random name keeps the assertion valid when earlier runs left other customers in the
        // table.
        String name = "cus-" + UUID.randomUUID();
        String id = saveCustomer(name);
        mvc.perform(get("/api/ub/customer/" + id))
                .andExpect(status().isOk()).andExpect(jsonPath("$.cusName").value(name));
        // hasItem is used because the list also holds rows from other tests and earlier runs.
        mvc.perform(get("/api/ub/customer/customers"))
                .andExpect(status().isOk()).andExpect(jsonPath("$[*].id", hasItem(id)));
    }

    @Test
    void saveWithEmptyNameIsBadRequest() throws Exception {
        // Only cusName is sent, and it is empty, which must fail validation with 400.
        mvc.perform(post("/api/ub/customer").contentType(MediaType.APPLICATION_JSON).content("{\"cusName\":\"\"}"))
                .andExpect(status().isBadRequest());
    }

    @Test
    void updateChangesRecordAndUnknownIdIsNotFound() throws Exception {
        String id = saveCustomer("before");
        // A successful update answers 201, the same status as a create.
        mvc.perform(put("/api/ub/customer").contentType(MediaType.APPLICATION_JSON)
                .content("{\"id\":\"" + id + "\",\"cusName\":\"after\"}"))
                .andExpect(status().isCreated());
        mvc.perform(get("/api/ub/customer/" + id)).andExpect(jsonPath("$.cusName").value("after"));
        // A random UUID matches no stored customer, so the update must be refused with 404 instead
        // of inserting a row.
        mvc.perform(put("/api/ub/customer").contentType(MediaType.APPLICATION_JSON)
                .content("{\"id\":\"" + UUID.randomUUID() + "\",\"cusName\":\"x\"}"))
                .andExpect(status().isNotFound());
    }

    @Test
    void deleteRemovesRecord() throws Exception {
        String id = saveCustomer("gone");
        // A delete answers 202 with the plain body "Deleted".
        mvc.perform(delete("/api/ub/customer/" + id))
                .andExpect(status().isAccepted()).andExpect(content().string("Deleted"));
        // A lookup of a missing id answers 204, not 404.
        mvc.perform(get("/api/ub/customer/" + id)).andExpect(status().isNoContent());
    }

    @Test
    void saveTransactionStoresRow() throws Exception {
        // A fresh business id ensures the repository query below returns only this test's row,
        // which makes get(0) safe.
        String busId = UUID.randomUUID().toString();
        // The response must include a generated cusTrnCreatedOn and a cusTrnId that the CQL query
        // below needs.
        String body = mvc.perform(post("/api/ub/customer/Transaction").contentType(MediaType.APPLICATION_JSON)
                .content("{\"usrBusId\":\"" + busId + "\",\"cusId\":\"c1\",\"cusTrnTyp\":\"CR\",\"cusTrnAmt\":42}"))
                .andExpect(status().isCreated())
                .andExpect(jsonPath("$.cusTrnCreatedOn").isNotEmpty())
                .andReturn().getResponse().getContentAsString();
        JsonNode saved = mapper.readTree(body);
        // The query binds USR_BUS_ID, CUS_ID and CUS_TRN_ID, the columns this test treats as the
        // full key. Unquoted names fold to lowercase, so cus_transaction matches the mapped table.
        Row row = session.execute("SELECT CUS_TRN_AMT FROM account.cus_transaction"
                        + " WHERE USR_BUS_ID = ? AND CUS_ID = ? AND CUS_TRN_ID = ?",
                busId, "c1", UUID.fromString(saved.get("cusTrnId").asText())).one();
        // The amount 42 sent in JSON must come back from the int column unchanged.
        assertEquals(42, row.getInt(0));
        // Checks that the derived repository query returns the same row by business id and
        // customer id.
        assertEquals(42, customerTransactionRepo.findByUsrBusIDANDCusId(busId, "c1").get(0).getCusTrnAmt());
    }
}
