package app.suppliers;

import app.text.ScanResultHolder;

import java.util.function.Supplier;

import org.bytedeco.javacpp.Loader;
import org.bytedeco.opencv.opencv_java;

/** Lazy values by kind: 6 readies OpenCV, 7 the text scorer's recognizer, 8 the text recognizer. */
public final class ValueSupplier implements Supplier {
    public final int kind;

    public ValueSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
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
