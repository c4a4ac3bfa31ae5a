/*
 * Boots the full application with MockMvc and reads the generated Swagger 2 JSON from
 * /v2/api-docs. It counts the operations whose first tag is "UBusiness API" and expects exactly
 * 16, including the transaction save. It also checks that the Swagger UI page is served.
 */
package com.ub.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest
@AutoConfigureMockMvc
class ApiDocumentationTest {

    @Autowired
    private MockMvc mvc;

    @Autowired
    private ObjectMapper mapper;

    @Test
    void apiDocsListTheSixteenOperations() throws Exception {
        String body = mvc.perform(get("/v2/api-docs")).andExpect(status().isOk())
                .andReturn().getResponse().getContentAsString();
        List<String> summaries = new ArrayList<>();
        // Each entry under paths maps HTTP methods to operation objects, so the inner loop visits
        // every operation of every URL.
        for (JsonNode path : mapper.readTree(body).get("paths")) {
            for (JsonNode operation : path) {
                // path(0) yields a missing node instead of null, so an untagged operation reads as
                // "" and is skipped rather than failing.
                if ("UBusiness API".equals(operation.path("tags").path(0).asText())) {
                    summaries.add(operation.get("summary").asText());
                }
            }
        }
        // Adding or removing a tagged endpoint changes this count and breaks the test.
        assertEquals(16, summaries.size());
        assertTrue(summaries.contains("Save Customer Transaction Details"));
        // Only checks that the UI page answers 200, not its content.
        mvc.perform(get("/swagger-ui/index.html")).andExpect(status().isOk());
    }
}
