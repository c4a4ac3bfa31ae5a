/*
 * Maps one row of table USR_DETAIL: a UUID key, a user name and a business name.
 */
package com.ub.api.domain;

import java.io.Serializable;
import java.util.UUID;

import org.springframework.data.cassandra.core.mapping.Column;
import org.springframework.data.cassandra.core.mapping.PrimaryKey;
import org.springframework.data.cassandra.core.mapping.Table;

/**
 * User Detail Entity
 */
@Table("USR_DETAIL")
public class UserDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The id is the entire primary key. The user tests send it from the client rather than
     * expecting the server to make one.
     */
    @PrimaryKey
    private UUID id;

    @Column("USR_NAME")
    private String usrName;

    @Column("USR_BUS_NAME")
    private String usrBusName;

    public UUID getId() {
        return id;
    }

    public void setId(UUID id) {
        this.id = id;
    }

    public String getUsrName() {
        return usrName;
    }

    public void setUsrName(String usrName) {
        this.usrName = usrName;
    }

    public String getUsrBusName() {
        return usrBusName;
    }

    public void setUsrBusName(String usrBusName) {
        this.usrBusName = usrBusName;
    }
}
