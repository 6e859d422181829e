/*
 * Tests w2, built from a DiagnosisStep alone, with a message, with a message and a Throwable, or
 * with a message and a w2.a. Each test fixes the values that c(), f(), d(), e() and, for w2.a, a()
 * and b() are expected to return.
 */
package com.miui.zeus.mimo.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.miui.zeus.mimo.sdk.diagnosis.DiagnosisStep;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class w2Test {

    @Test
    public void messageAloneIsItsOwnText() {
        w2 message = new w2(DiagnosisStep.LOAD, "no fill");

        assertSame(DiagnosisStep.LOAD, message.c());
        // Across the three tests, f() is expected to be 0 for a message alone, 1 with a Throwable
        // and 2 with a w2.a.
        assertEquals(0, message.f());
        assertEquals("", message.d());
        assertEquals("no fill", message.e());
        assertEquals("", new w2(DiagnosisStep.INIT).e());
    }

    @Test
    public void messageWithErrorEndsWithTheErrorsMessage() {
        w2 message = new w2(DiagnosisStep.RENDER, "render failed: ", new IllegalStateException("no view"));

        assertEquals(1, message.f());
        assertEquals("no view", message.d());
        assertEquals("render failed: no view", message.e());
        // An exception with no message is expected to add nothing: e() stays "render failed: ".
        assertEquals("render failed: ", new w2(DiagnosisStep.RENDER, "render failed: ", new Exception()).e());
    }

    @Test
    public void messageWithInfoAddsCodeAndDetailWhenThereIsOne() {
        w2 withDetail = new w2(DiagnosisStep.SHOW, "show ", new w2.a(204, "timeout", "net"));
        w2 withoutDetail = new w2(DiagnosisStep.SHOW, "show ", new w2.a(204, "", "net"));

        assertEquals(2, withDetail.f());
        assertEquals(204, withDetail.a());
        assertEquals("timeout", withDetail.b());
        // The expected e() is the message, the code and the detail joined with no separator: "show
        // " + 204 + "timeout". The third w2.a argument, "net", does not appear in it.
        assertEquals("show 204timeout", withDetail.e());
        assertEquals("show 204", withoutDetail.e());
        // With an empty detail, d() is expected to be empty, and e() ends at the code ("show
        // 204").
        assertEquals("", withoutDetail.d());
    }
}
