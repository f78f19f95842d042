/*
 * Holds one blood glucose reading. All seven values are set once by the constructor and read back
 * through getters, and there are no setters, so an instance does not change after creation. Both
 * glucose values and the classification and color fields are kept as strings, and the timestamp is
 * a nullable Long.
 */
package com.elnevik.sugosure.data.model;

public class BgReading {

    private String glucodeMgDL;
    private String glucoseMmolL;
    private String readingType;
    private Long timestamp;
    private String classification;
    private String subclassification;
    private String color;


    /**
     * Arguments are stored exactly as given, with no checks, so null or non-numeric glucose
     * strings pass through unchanged to whoever reads them.
     */
    public BgReading(String glucodeMgDL, String glucoseMmolL, String readingType,
                     Long timestamp, String classification, String subclassification, String color) {
        this.glucodeMgDL = glucodeMgDL;
        this.glucoseMmolL = glucoseMmolL;
        this.readingType = readingType;
        this.timestamp = timestamp;
        this.classification = classification;
        this.subclassification = subclassification;
        this.color = color;
    }

    public String getGlucodeMgDL() {
        return glucodeMgDL;
    }

    public String getGlucoseMmolL() {
        return glucoseMmolL;
    }

    public String getReadingType() {
        return readingType;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public String getClassification() {
        return classification;
    }

    public String getSubclassification() {
        return subclassification;
    }

    public String getColor() {
        return color;
    }
}
