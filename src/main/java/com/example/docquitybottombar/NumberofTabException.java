/*
 * Checked exception that adds no fields or methods to Exception.
 */
package com.example.docquitybottombar;

public class NumberofTabException extends Exception {

}
