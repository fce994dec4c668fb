package com.ixnerix.yxt;

/**
 * App-wide state shared between screens while a prescription, an AI check or an upload is in
 * progress. The decompiled code reached these as the static fields a..v of an R8-merged class;
 * each now has its own name:
 * a userLevel, b signatureUrl, c patientJson, d mainComplaint, e currentIllness,
 * f otherMedicalHistory, g patientExamination, h inquiryId, i documentImagesJson,
 * j tongueImagesJson, k diagnosis, l taboo, m priceListJson, n medicineJson, o medicalAdvice,
 * p priceJson, q ossAccessKeyId, r ossAccessKeySecret, s ossSecurityToken, t ossEndpoint,
 * u ossRegion, v ossBucket.
 */
public final class AppGlobals {
    public static int userLevel;
    public static String signatureUrl = "";
    public static String patientJson = "";
    public static String mainComplaint = "";
    public static String currentIllness = "";
    public static String otherMedicalHistory = "";
    public static String patientExamination = "";
    public static int inquiryId;
    public static String documentImagesJson = "";
    public static String tongueImagesJson = "";
    public static String diagnosis = "";
    public static String taboo = "";
    public static String priceListJson = "";
    public static String medicineJson = "";
    public static String medicalAdvice = "";
    public static String priceJson = "";
    public static String ossAccessKeyId = "";
    public static String ossAccessKeySecret = "";
    public static String ossSecurityToken = "";
    public static String ossEndpoint = "";
    public static String ossRegion = "";
    public static String ossBucket = "";

    private AppGlobals() {
    }
}
