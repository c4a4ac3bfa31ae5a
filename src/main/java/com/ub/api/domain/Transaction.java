/*
 * Describes the Cassandra user-defined type named transaction, a nested value that mapped tables
 * can embed in a column instead of storing as a row. Its five package-private fields are bound to
 * UDT field names through @Column, exposed through plain accessors, and printed by toString for
 * logging.
 */
package com.ub.api.domain;

import org.springframework.data.cassandra.core.mapping.Column;
import org.springframework.data.cassandra.core.mapping.UserDefinedType;

@UserDefinedType("transaction")
public class Transaction {

    @Column("TYPE")
    String trnType;

    @Column("CUSID")
    Integer trnCusId;

    @Column("AMT")
    Integer trnAmt;

    /**
     * A Long, which leaves room for ids beyond the Integer range used by the customer id.
     */
    @Column("BILLIMGID")
    Long trnBillImgId;

    @Column("NOTE")
    String trnNote;

    /**
     * trnType, trnCusId and trnNote are wrapped in single quotes even though trnCusId is an
     * Integer. A customer id of 7 prints as trnCusId='7', and a null prints as 'null'.
     */
    @Override
    public String toString() {
        return "Transaction{" +
                "trnType='" + trnType + '\'' +
                ", trnCusId='" + trnCusId + '\'' +
                ", trnAmt=" + trnAmt +
                ", trnBillImgId=" + trnBillImgId +
                ", trnNote='" + trnNote + '\'' +
                '}';
    }

    public String getTrnType() {
        return trnType;
    }

    public void setTrnType(String trnType) {
        this.trnType = trnType;
    }

    public Integer getTrnCusId() {
        return trnCusId;
    }

    public void setTrnCusId(Integer trnCusId) {
        this.trnCusId = trnCusId;
    }

    public Integer getTrnAmt() {
        return trnAmt;
    }

    public void setTrnAmt(Integer trnAmt) {
        this.trnAmt = trnAmt;
    }

    public Long getTrnBillImgId() {
        return trnBillImgId;
    }

    public void setTrnBillImgId(Long trnBillImgId) {
        this.trnBillImgId = trnBillImgId;
    }

    public String getTrnNote() {
        return trnNote;
    }

    public void setTrnNote(String trnNote) {
        this.trnNote = trnNote;
    }
}
