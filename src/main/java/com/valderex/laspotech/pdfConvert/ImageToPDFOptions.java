package com.valderex.laspotech.pdfConvert;

import java.util.ArrayList;

/**
 * Options for turning picked images into one PDF: the image paths, page size and colour, how the
 * images are scaled, an optional password, watermark and page-number style, and the output file
 * name.
 */
public class ImageToPDFOptions {
    private ArrayList<String> imagesUri;
    private String pageSize;
    private String imageScaleType;
    private int pageColor;
    private String password;
    private boolean watermarkAdded;
    private String pageNumStyle;
    private String outFileName;

    public void setImagesUri(ArrayList<String> imagesUri) {
        this.imagesUri = imagesUri;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setImageScaleType(String imageScaleType) {
        this.imageScaleType = imageScaleType;
    }

    public void setPageColor(int pageColor) {
        this.pageColor = pageColor;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setWatermarkAdded(boolean watermarkAdded) {
        this.watermarkAdded = watermarkAdded;
    }

    public void setPageNumStyle(String pageNumStyle) {
        this.pageNumStyle = pageNumStyle;
    }

    public void setOutFileName(String outFileName) {
        this.outFileName = outFileName;
    }
}
