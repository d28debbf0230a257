/* Stand-in for the ML Kit document scanner client, which no registry serves: the scanner options and their builder. */
package com.google.mlkit.vision.documentscanner;

public final class GmsDocumentScannerOptions {
    public static final int RESULT_FORMAT_JPEG = 101;

    public final boolean galleryImportAllowed;
    public final int pageLimit;
    public final int[] resultFormats;
    public final boolean allNewFeaturesEnabled;
    public final boolean filterAllowed;
    public final boolean shadowRemovalAllowed;
    public final boolean stainRemovalAllowed;
    public final boolean autoEnhancementsEnabled;

    /**
     * Public here, and takes a Builder whose public fields are set directly; ML Kit makes options
     * only through Builder.build() and its setter methods.
     */
    public GmsDocumentScannerOptions(Builder builder) {
        galleryImportAllowed = builder.galleryImportAllowed;
        pageLimit = builder.pageLimit;
        resultFormats = builder.resultFormats;
        allNewFeaturesEnabled = builder.allNewFeaturesEnabled;
        filterAllowed = builder.filterAllowed;
        shadowRemovalAllowed = builder.shadowRemovalAllowed;
        stainRemovalAllowed = builder.stainRemovalAllowed;
        autoEnhancementsEnabled = builder.autoEnhancementsEnabled;
    }

    /** The scanner options builder. */
    public static final class Builder {
        public boolean galleryImportAllowed;
        public int pageLimit;
        public int[] resultFormats;
        public boolean allNewFeaturesEnabled;
        public boolean filterAllowed;
        public boolean shadowRemovalAllowed;
        public boolean stainRemovalAllowed;
        public boolean autoEnhancementsEnabled;
    }
}
