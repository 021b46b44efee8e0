/*
 * Lists comparison criteria, each with an integer code starting at -1 for BETWEEN, and maps a code
 * back to its constant.
 */
package com.fenrevio.basementortools.constants;

public enum ConstBaseEnumCriteria {

    BETWEEN(-1),
    EQUAL(0),
    NOT_EQUAL(1),
    GREATER(2),
    GREATER_EQUAL(3),
    LESS(4),
    LESS_EQUAL(5),
    IS_NULL(6),
    IS_NOT_NULL(7),
    EMPTY(8),
    NOT_EMPTY(9),
    LIKE(10),
    ILIKE(11),
    LIKE_RIGHT(12),
    LIKE_LEFT(13),
    ILIKE_RIGTH(14),
    ILIKE_LEFT(15);

    public int value;

    private ConstBaseEnumCriteria(int value) {
        this.value = value;
    }

    /**
     * Scans the constants in declaration order. For example, 3 gives GREATER_EQUAL, while null or
     * an unknown code gives null.
     */
    public static ConstBaseEnumCriteria valueOfByValue(Integer value) {
        if (value == null) {
            return null;
        }
        for (ConstBaseEnumCriteria enumB : values()) {
            if (enumB.value == value.intValue()) {
                return enumB;
            }
        }
        return null;
    }
}
