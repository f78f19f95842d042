/*
 * Declares one callback through which an implementer receives two int values, time and enter.
 */
package com.elnevik.sugosure.presentation.view.fragment.log;

public interface EnterTime {
    void passData(int time, int enter);
}
