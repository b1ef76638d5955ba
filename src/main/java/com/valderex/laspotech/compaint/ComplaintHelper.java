package com.valderex.laspotech.compaint;

import java.io.Serializable;

/**
 * One complaint status the server offers: the label shown in the status spinner and the value
 * sent back for it. The list travels from ComplainDetailsActivity to EditComplainActivity as a
 * Serializable extra.
 */
public class ComplaintHelper implements Serializable {
    public String status;
    public String value;
}
