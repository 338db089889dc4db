/*
 * Four states, each tied to a one-character code; NEW maps to 'D', not 'N'.
 */
package com.samsung.sami.cloudconnector.api;

public enum Status
{
    NEW('D'),
    PENDING('P'),
    REJECTED('R'),
    APPROVED('A');

    public final char code;

    private Status(char code) {
        this.code = code;
    }
}
