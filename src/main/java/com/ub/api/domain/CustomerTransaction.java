/*
 * Maps one row of the Cassandra table CUS_TRANSACTION for Spring Data Cassandra and serializes as
 * a plain bean. The business id and customer id form a composite partition key, and the
 * transaction UUID is the clustering column. One business-customer pair therefore holds many
 * transactions, each unique by its UUID. All other fields are ordinary columns reached through
 * getters and setters, which both the mapping layer and JSON binding use on the implicit
 * no-argument constructor.
 */
package com.ub.api.domain;

import java.io.Serializable;
import java.time.Instant;
import java.util.UUID;

import org.springframework.data.cassandra.core.cql.PrimaryKeyType;
import org.springframework.data.cassandra.core.mapping.Column;
import org.springframework.data.cassandra.core.mapping.PrimaryKeyColumn;
import org.springframework.data.cassandra.core.mapping.Table;

/**
 * Customer Transaction Entity
 */
@Table("CUS_TRANSACTION")
public class CustomerTransaction implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The first of the two partition key columns. A partition lookup needs both this and the
     * customer id.
     */
    @PrimaryKeyColumn(
            name = "USR_BUS_ID",
            type = PrimaryKeyType.PARTITIONED
    )
    private String usrBusId;

    /**
     * Completes the composite partition key; neither column alone identifies a partition.
     */
    @PrimaryKeyColumn(
            name = "CUS_ID",
            type = PrimaryKeyType.PARTITIONED
    )
    private String cusId;

    /**
     * The clustering column orders rows inside a partition, ascending by default. Two saves with
     * the same three key values overwrite one row.
     */
    @PrimaryKeyColumn(
            name = "CUS_TRN_ID",
            type = PrimaryKeyType.CLUSTERED
    )
    private UUID cusTrnId;

    @Column("CUS_TRN_TYP")
    private String cusTrnTyp;

    /**
     * An Integer, so only whole numbers are stored and the value is null when absent.
     */
    @Column("CUS_TRN_AMT")
    private Integer cusTrnAmt;

    @Column("CUS_TRN_NOTE")
    private String cusTrnNote;

    /**
     * Instant maps to a Cassandra timestamp, which keeps millisecond precision, so sub-millisecond
     * detail is dropped.
     */
    @Column("CUS_TRN_BLL_TIMESTAMP")
    private Instant cusTrnBillTimestamp;

    /**
     * Nothing in this class sets it; it stays null unless a caller fills it in.
     */
    @Column("CUS_TRN_CREATED_ON")
    private Instant cusTrnCreatedOn;

    public Instant getCusTrnBillTimestamp() {
        return cusTrnBillTimestamp;
    }

    public void setCusTrnBillTimestamp(Instant cusTrnBillTimestamp) {
        this.cusTrnBillTimestamp = cusTrnBillTimestamp;
    }

    public String getUsrBusId() {
        return usrBusId;
    }

    public void setUsrBusId(String usrBusId) {
        this.usrBusId = usrBusId;
    }

    public String getCusId() {
        return cusId;
    }

    public void setCusId(String cusId) {
        this.cusId = cusId;
    }

    public UUID getCusTrnId() {
        return cusTrnId;
    }

    public void setCusTrnId(UUID cusTrnId) {
        this.cusTrnId = cusTrnId;
    }

    public String getCusTrnTyp() {
        return cusTrnTyp;
    }

    public void setCusTrnTyp(String cusTrnTyp) {
        this.cusTrnTyp = cusTrnTyp;
    }

    public Integer getCusTrnAmt() {
        return cusTrnAmt;
    }

    public void setCusTrnAmt(Integer cusTrnAmt) {
        this.cusTrnAmt = cusTrnAmt;
    }

    public String getCusTrnNote() {
        return cusTrnNote;
    }

    public void setCusTrnNote(String cusTrnNote) {
        this.cusTrnNote = cusTrnNote;
    }

    public Instant getCusTrnCreatedOn() {
        return cusTrnCreatedOn;
    }

    public void setCusTrnCreatedOn(Instant cusTrnCreatedOn) {
        this.cusTrnCreatedOn = cusTrnCreatedOn;
    }
}
