/*
 * A Runnable that delivers a stored exception to a GL shader program through one of two static
 * methods. Kind 0 uses one method and other kinds use the other. Because both values are final
 * fields, the report happens whenever the runnable executes, not where the exception was caught.
 */
package com.qualetro.obfuscated;

import androidx.media3.effect.BaseGlShaderProgram;

public final class ShaderErrorRunnable implements Runnable {

    // Selects which call run() forwards to.
    public final int kind;

    public final BaseGlShaderProgram program;

    public final Exception exception;

    public ShaderErrorRunnable(BaseGlShaderProgram program, Exception exception, int kind) {
        this.kind = kind;
        this.program = program;
        this.exception = exception;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                BaseGlShaderProgram.b(program, this.exception);
                return;
            default:
                {
                    Exception exception = this.exception;
                    BaseGlShaderProgram.a(program, exception);
                    return;
                }
        }
    }
}
