/*
 * Configures the Spring Data Cassandra connection for keyspace account. At startup it creates the
 * keyspace and the entity tables when they are absent. Tables come from the @Table classes found
 * under com.ub.api.domain.
 */
package com.ub.api.config;

import java.util.Collections;
import java.util.List;

import org.springframework.context.annotation.Configuration;
import org.springframework.data.cassandra.config.AbstractCassandraConfiguration;
import org.springframework.data.cassandra.config.SchemaAction;
import org.springframework.data.cassandra.core.cql.keyspace.CreateKeyspaceSpecification;

/**
 * Cassandra setup: keyspace account and the tables of the domain entities
 */
@Configuration
public class CassandraConfig extends AbstractCassandraConfiguration {

    private static final String KEYSPACE = "account";

    @Override
    protected String getKeyspaceName() {
        return KEYSPACE;
    }

    @Override
    protected List<CreateKeyspaceSpecification> getKeyspaceCreations() {
        // ifNotExists makes restarts harmless when the keyspace already exists; simple replication
        // with factor 1 keeps one copy of each row.
        return Collections.singletonList(CreateKeyspaceSpecification.createKeyspace(KEYSPACE)
                .ifNotExists().withSimpleReplication(1));
    }

    @Override
    public SchemaAction getSchemaAction() {
        // Creates the tables of scanned entities on startup and leaves existing tables as they
        // are.
        return SchemaAction.CREATE_IF_NOT_EXISTS;
    }

    @Override
    public String[] getEntityBasePackages() {
        // Only this package is scanned for mapped entities, so an entity placed elsewhere gets no
        // table.
        return new String[]{"com.ub.api.domain"};
    }

    @Override
    protected boolean getMetricsEnabled() {
        // Turns off the driver's metrics collection.
        return false;
    }
}
