package com.ixtavan.caesar.dal;

import com.ixtavan.caesar.utils.ActivityNoteUtils;

import org.junit.Test;

/** The code's own start brings the whole context up and looks the bean up. */
public class ContextStartTest {

    @Test
    public void mainStartsTheContext() throws Exception {
        ActivityNoteUtils.main(new String[0]);
    }
}
