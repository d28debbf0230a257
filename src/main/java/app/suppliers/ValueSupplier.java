/*
 * Function0 whose result depends on kind: 6 loads the bundled OpenCV native library through
 * JavaCPP and answers whether that worked, and every other kind gives a new ScanResultHolder.
 */
package app.suppliers;

import app.text.ScanResultHolder;

import org.bytedeco.javacpp.Loader;
import org.bytedeco.opencv.opencv_java;

import kotlin.jvm.functions.Function0;

/** Lazy values by kind: 6 readies OpenCV, 7 the text scorer's recognizer, 8 the text recognizer. */
public final class ValueSupplier implements Function0 {
    public final int kind;

    public ValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 6:
                try {
                    Loader.load(opencv_java.class);
                    return true;
                } catch (Throwable e) {
                    return false;
                }
            default:
                return new ScanResultHolder();
        }
    }
}
