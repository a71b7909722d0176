/*
 * Immutable value object for one quiz question: the constructor stores the question, three option
 * texts and the answer, and each getter just returns its field.
 */
package com.velrito.classproject.Test_All_Subjects;

/**
 * One quiz question: its text, three options and the answer, which equals one option's text.
 */
public class Class {

    /**
     * Fields are final and set only in the constructor, so a question never changes; null
     * arguments are kept as given.
     */
    private final String QUESTION;
    private final String OPTA;
    private final String OPTB;
    private final String OPTC;
    private final String ANSWER;

    public Class(String question, String optA, String optB, String optC, String answer) {
        QUESTION = question;
        OPTA = optA;
        OPTB = optB;
        OPTC = optC;
        ANSWER = answer;
    }

    public String getQUESTION() {
        return QUESTION;
    }

    public String getOPTA() {
        return OPTA;
    }

    public String getOPTB() {
        return OPTB;
    }

    public String getOPTC() {
        return OPTC;
    }

    public String getANSWER() {
        return ANSWER;
    }
}
