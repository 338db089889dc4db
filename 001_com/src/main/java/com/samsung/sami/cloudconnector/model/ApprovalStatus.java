package com.samsung.sami.cloudconnector.model;

/**
 * Each status carries a one-letter code; NEW uses 'D'.
 */
public enum ApprovalStatus
{
    NEW('D'),
    PENDING('P'),
    REJECTED('R'),
    APPROVED('A');

    public final char code;

    private ApprovalStatus(char code) {
        this.code = code;
    }
}
