/*
 * Receives an operation's outcome: a result file path, a failure, or progress.
 */
package com.qualetro.pdf;

public interface OnResultListener {

    void resultData(String filePath);

    void failed(Throwable e);

    void progressData(int value);

}
