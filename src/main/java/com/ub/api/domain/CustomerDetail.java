/*
 * Maps one row of Cassandra table CUS_DETAIL, keyed by a UUID and holding a business id, a
 * customer name and a phone. Instances are Serializable, and the name carries a bean-validation
 * constraint.
 */
package com.ub.api.domain;

import java.io.Serializable;
import java.util.UUID;

import javax.validation.constraints.NotEmpty;

import org.springframework.data.cassandra.core.mapping.Column;
import org.springframework.data.cassandra.core.mapping.PrimaryKey;
import org.springframework.data.cassandra.core.mapping.Table;

/**
 * Customer Detail Entity
 */
@Table("CUS_DETAIL")
public class CustomerDetail implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The UUID is the whole primary key, so a row can be looked up only by this id unless other
     * queries are added.
     */
    @PrimaryKey
    private UUID id;

    /**
     * This is a plain column rather than part of the key, so it cannot be used for key lookups.
     */
    @Column("USR_BUS_ID")
    private String usrBusId;

    /**
     * This rule applies only where bean validation runs. The customer tests expect a POST with an
     * empty cusName to get 400.
     */
    @NotEmpty
    @Column("CUS_NAME")
    private String cusName;

    @Column("CUS_PHONE")
    private String cusPhone;

    public UUID getId() {
        return id;
    }

    public void setId(UUID id) {
        this.id = id;
    }

    public String getUsrBusId() {
        return usrBusId;
    }

    public void setUsrBusId(String usrBusId) {
        this.usrBusId = usrBusId;
    }

    public String getCusName() {
        return cusName;
    }

    public void setCusName(String cusName) {
        this.cusName = cusName;
    }

    public String getCusPhone() {
        return cusPhone;
    }

    public void setCusPhone(String cusPhone) {
        this.cusPhone = cusPhone;
    }
}
