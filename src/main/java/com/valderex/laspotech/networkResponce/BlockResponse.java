/*
 * Holds a status, a message and two block lists under the keys block and block_list; both parse
 * into the same Block type, which has an id and a name.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class BlockResponse implements Serializable {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("block")
    @Expose
    private List<Block> block = null;
    /**
     * Separate from block: Gson fills whichever key the reply contains, so one of the two getters
     * may return null while the other holds data.
     */
    @SerializedName("block_list")
    @Expose
    private List<Block> blockList = null;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Block> getBlock() {
        return block;
    }

    public List<Block> getBlockList() {
        return blockList;
    }

    public static class Block implements Serializable {

        @SerializedName("block_id")
        @Expose
        private String blockId;
        @SerializedName("block_name")
        @Expose
        private String blockName;

        public String getBlockId() {
            return blockId;
        }

        public String getBlockName() {
            return blockName;
        }
    }
}
