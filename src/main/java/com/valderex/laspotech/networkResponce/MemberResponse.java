/*
 * Maps a nested JSON reply onto plain Java objects through Gson. Besides whatever CommonResponse
 * holds, the root carries display strings, a hide flag, a list of MemberType entries and a list of
 * Block entries. Data runs from the root down a tree: each Block holds Floor and Unit lists, each
 * Floor holds its own Unit list, and each Unit holds MyParking and NewMemberResponse.Member lists.
 * No class here computes or validates anything; every method reads or writes one field, so callers
 * see exactly what Gson or a setter put there. List fields start as null and stay null when their
 * key is missing from the reply, so callers must null-check before iterating.
 */
package com.valderex.laspotech.networkResponce;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MemberResponse extends CommonResponse {

    /**
     * This and the other String fields here are stored as the exact JSON text. Gson turns a JSON
     * number or boolean sent for them into its text form, and nothing here parses it back.
     */
    @SerializedName("block_view")
    @Expose
    private String blockView;
    @SerializedName("blocks_key_ios_value")
    @Expose
    private String blocksKeyIosValue;
    /**
     * Primitive boolean, so a reply without hide_user_type leaves it false; an absent key and an
     * explicit false look the same to callers.
     */
    @SerializedName("hide_user_type")
    @Expose
    private boolean hideUserType;
    @SerializedName("blocks_key_name")
    @Expose
    private String blocksKeyName;
    @SerializedName("population_key_ios_value")
    @Expose
    private String populationKeyIosValue;
    @SerializedName("population")
    @Expose
    private String population;

    @SerializedName("population_key_name")
    @Expose
    private String populationKeyName;

    /**
     * Set to null here and left null by Gson when member_types is absent. A JSON empty array
     * instead yields an empty list, so callers should treat null and empty as separate cases.
     */
    @SerializedName("member_types")
    @Expose
    private java.util.List<MemberType> memberTypes = null;

    /**
     * Top of the tree. Although the key is singular, it maps to a List, so the reply must send a
     * JSON array here; an object in its place makes Gson throw a JsonSyntaxException during
     * parsing.
     */
    @SerializedName("block")
    @Expose
    private java.util.List<Block> block = null;

    /**
     * Returns the stored reference, not a copy, so changes a caller makes to the list change this
     * response too.
     */
    public List<Block> getBlock() {
        return block;
    }

    public String getBlockView() {
        return blockView;
    }

    public String getBlocksKeyIosValue() {
        return blocksKeyIosValue;
    }

    public String getBlocksKeyName() {
        return blocksKeyName;
    }

    public List<MemberType> getMemberTypes() {
        return memberTypes;
    }

    public String getPopulation() {
        return population;
    }

    public String getPopulationKeyIosValue() {
        return populationKeyIosValue;
    }

    public String getPopulationKeyName() {
        return populationKeyName;
    }

    /**
     * Uses the is prefix for the boolean, so bean-style tools name the property hideUserType.
     */
    public boolean isHideUserType() {
        return hideUserType;
    }

    /**
     * Keeps the caller's list as is. Passing null puts the response back in the same state as a
     * reply without the block key.
     */
    public void setBlock(java.util.List<Block> block) {
        this.block = block;
    }

    public void setBlockView(String blockView) {
        this.blockView = blockView;
    }

    public void setBlocksKeyIosValue(String blocksKeyIosValue) {
        this.blocksKeyIosValue = blocksKeyIosValue;
    }

    public void setBlocksKeyName(String blocksKeyName) {
        this.blocksKeyName = blocksKeyName;
    }

    public void setHideUserType(boolean hideUserType) {
        this.hideUserType = hideUserType;
    }

    public void setMemberTypes(java.util.List<MemberType> memberTypes) {
        this.memberTypes = memberTypes;
    }

    public void setPopulation(String population) {
        this.population = population;
    }

    public void setPopulationKeyIosValue(String populationKeyIosValue) {
        this.populationKeyIosValue = populationKeyIosValue;
    }

    public void setPopulationKeyName(String populationKeyName) {
        this.populationKeyName = populationKeyName;
    }

    /**
     * Non-static inner class, so each instance has a hidden field for an enclosing MemberResponse.
     * Java serialization writes that field along with the three strings below.
     */
    public class MemberType implements Serializable {

        /**
         * Colour, name and value for one type are kept as unrelated raw strings; nothing here
         * checks that the colour text has any particular form.
         */
        @SerializedName("type_key_colour")
        @Expose
        private String typeKeyColour;
        @SerializedName("type_key_name")
        @Expose
        private String typeKeyName;
        @SerializedName("user_types_values_ios")
        @Expose
        private String userTypesValuesIos;

        public String getTypeKeyColour() {
            return typeKeyColour;
        }

        public String getTypeKeyName() {
            return typeKeyName;
        }

        public String getUserTypesValuesIos() {
            return userTypesValuesIos;
        }

        public void setTypeKeyColour(String typeKeyColour) {
            this.typeKeyColour = typeKeyColour;
        }

        public void setTypeKeyName(String typeKeyName) {
            this.typeKeyName = typeKeyName;
        }

        public void setUserTypesValuesIos(String userTypesValuesIos) {
            this.userTypesValuesIos = userTypesValuesIos;
        }

    }

    /**
     * Not Serializable, unlike MemberType. A Block carries units both directly and through each of
     * its floors, and nothing in this class keeps those two lists in step.
     */
    public class Block {

        @SerializedName("block_id")
        @Expose
        private String blockId;
        @SerializedName("block_name")
        @Expose
        private String blockName;
        @SerializedName("block_status")
        @Expose
        private String blockStatus;
        /**
         * society_id is repeated on Block, Floor and Unit, and MyParking has sociaty_id. Each copy
         * is filled from its own JSON key, and none is checked against the others.
         */
        @SerializedName("society_id")
        @Expose
        private String societyId;
        /**
         * Null when floors is absent from this block's JSON object.
         */
        @SerializedName("floors")
        @Expose
        private List<Floor> floors = null;
        /**
         * The blank line after these two annotations does not detach them; Java applies them to
         * the units field that follows.
         */
        @SerializedName("units")
        @Expose

        private List<Unit> units = null;

        public String getBlockId() {
            return blockId;
        }

        public String getBlockName() {
            return blockName;
        }

        public String getBlockStatus() {
            return blockStatus;
        }

        public List<Floor> getFloors() {
            return floors;
        }

        public String getSocietyId() {
            return societyId;
        }

        public List<Unit> getUnits() {
            return units;
        }

        public void setBlockId(String blockId) {
            this.blockId = blockId;
        }

        public void setBlockName(String blockName) {
            this.blockName = blockName;
        }

        public void setBlockStatus(String blockStatus) {
            this.blockStatus = blockStatus;
        }

        public void setFloors(List<Floor> floors) {
            this.floors = floors;
        }

        public void setSocietyId(String societyId) {
            this.societyId = societyId;
        }

        public void setUnits(List<Unit> units) {
            this.units = units;
        }
    }

    /**
     * Holds block_id as its own string rather than as a reference to the enclosing Block, so
     * moving a Floor between blocks in code leaves that id unchanged.
     */
    public class Floor {

        @SerializedName("block_id")
        @Expose
        private String blockId;
        @SerializedName("floor_id")
        @Expose
        private String floorId;
        @SerializedName("floor_name")
        @Expose
        private String floorName;
        @SerializedName("floor_status")
        @Expose
        private String floorStatus;
        @SerializedName("society_id")
        @Expose
        private String societyId;
        /**
         * Units nested under this floor. This list is null when the key is missing and is kept
         * apart from the Block's own units list.
         */
        @SerializedName("units")
        @Expose
        private List<Unit> units = null;

        public String getBlockId() {
            return blockId;
        }

        public String getFloorId() {
            return floorId;
        }

        public String getFloorName() {
            return floorName;
        }

        public String getFloorStatus() {
            return floorStatus;
        }

        public String getSocietyId() {
            return societyId;
        }

        public List<Unit> getUnits() {
            return units;
        }

        public void setBlockId(String blockId) {
            this.blockId = blockId;
        }

        public void setFloorId(String floorId) {
            this.floorId = floorId;
        }

        public void setFloorName(String floorName) {
            this.floorName = floorName;
        }

        public void setFloorStatus(String floorStatus) {
            this.floorStatus = floorStatus;
        }

        public void setSocietyId(String societyId) {
            this.societyId = societyId;
        }

        public void setUnits(List<Unit> units) {
            this.units = units;
        }
    }

    /**
     * One parking record inside a Unit's myParking list; every id is a string except sociatyId.
     */
    public class MyParking {

        @SerializedName("block_id")
        @Expose
        private String blockId;
        @SerializedName("floor_id")
        @Expose
        private String floorId;
        @SerializedName("parking_id")
        @Expose
        private String parkingId;
        @SerializedName("parking_name")
        @Expose
        private String parkingName;
        @SerializedName("parking_status")
        @Expose
        private String parkingStatus;
        @SerializedName("parking_type")
        @Expose
        private String parkingType;
        /**
         * Typed Object, so Gson chooses the Java type from the JSON value: text gives a String, a
         * number such as 5 gives the Double 5.0, true gives a Boolean, and JSON null leaves null.
         * The key is sociaty_id exactly, so a reply using any other spelling leaves this field
         * null.
         */
        @SerializedName("sociaty_id")
        @Expose
        private Object sociatyId;
        @SerializedName("society_parking_id")
        @Expose
        private String societyParkingId;
        @SerializedName("unit_id")
        @Expose
        private String unitId;
        @SerializedName("vehicle_no")
        @Expose
        private String vehicleNo;

        public String getBlockId() {
            return blockId;
        }

        public String getFloorId() {
            return floorId;
        }

        public String getParkingId() {
            return parkingId;
        }

        public String getParkingName() {
            return parkingName;
        }

        public String getParkingStatus() {
            return parkingStatus;
        }

        public String getParkingType() {
            return parkingType;
        }

        /**
         * Check the runtime type before casting; casting a Double 5.0 to String throws
         * ClassCastException.
         */
        public Object getSociatyId() {
            return sociatyId;
        }

        public String getSocietyParkingId() {
            return societyParkingId;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getVehicleNo() {
            return vehicleNo;
        }

        public void setBlockId(String blockId) {
            this.blockId = blockId;
        }

        public void setFloorId(String floorId) {
            this.floorId = floorId;
        }

        public void setParkingId(String parkingId) {
            this.parkingId = parkingId;
        }

        public void setParkingName(String parkingName) {
            this.parkingName = parkingName;
        }

        public void setParkingStatus(String parkingStatus) {
            this.parkingStatus = parkingStatus;
        }

        public void setParkingType(String parkingType) {
            this.parkingType = parkingType;
        }

        public void setSociatyId(Object sociatyId) {
            this.sociatyId = sociatyId;
        }

        public void setSocietyParkingId(String societyParkingId) {
            this.societyParkingId = societyParkingId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public void setVehicleNo(String vehicleNo) {
            this.vehicleNo = vehicleNo;
        }
    }

    /**
     * Flat holder for one unit. Its unit fields, user_* fields, and nested parking and member
     * lists are all filled from the same JSON object.
     */
    public class Unit {


        /**
         * Object, like MyParking.sociatyId: a JSON 1 arrives as Double 1.0 and a JSON "1" as a
         * String. Double 1.0 equals neither Integer 1 nor "1", so compare with the type in mind.
         */
        @SerializedName("chat_status")
        @Expose
        private Object chatStatus;


        /**
         * The field keeps the JSON-style name, so its accessors are getBlock_name and
         * setBlock_name. It is separate from Block.blockName and is not filled from it.
         */
        @SerializedName("block_name")
        @Expose
        private String block_name;
        @SerializedName("floor_id")
        @Expose
        private String floorId;
        /**
         * A String, not a boolean, so its value is whatever text the reply sends, and callers
         * compare that text themselves.
         */
        @SerializedName("is_defaulter")
        @Expose
        private String isDefaulter;
        /**
         * A count kept as text. Integer.parseInt on it before arithmetic throws
         * NumberFormatException for empty or non-digit text such as "" or "2 members".
         */
        @SerializedName("family_count")
        @Expose
        private String familyCount;
        @SerializedName("public_mobile")
        @Expose
        private String publicMobile;
        @SerializedName("society_id")
        @Expose
        private String societyId;
        @SerializedName("unit_colour")
        @Expose
        private String unitColour;
        /**
         * Unlike the snake_case keys around it, this JSON key is the camel-case myParking and must
         * match exactly; the field is null when the key is absent.
         */
        @SerializedName("myParking")
        @Expose
        private List<MyParking> myParking = null;
        @SerializedName("unit_id")
        @Expose
        private String unitId;
        @SerializedName("unit_name")
        @Expose
        private String unitName;
        @SerializedName("unit_status")
        @Expose
        private String unitStatus;
        @SerializedName("unit_type")
        @Expose
        private String unitType;

        /**
         * These accessors come before the aboutBusiness field they use. Java resolves fields
         * regardless of member order, so this placement has no effect.
         */
        public String getAboutBusiness() {
            return aboutBusiness;
        }

        public void setAboutBusiness(String aboutBusiness) {
            this.aboutBusiness = aboutBusiness;
        }

        @SerializedName("about_business")
        @Expose
        private String aboutBusiness;
        /**
         * The element type comes from NewMemberResponse, so any change to that class changes how
         * each entry of this list is parsed.
         */
        @SerializedName("member")
        @Expose
        private List<NewMemberResponse.Member> member = null;

        /**
         * The user_* ids are filled separately from unitId, floorId and the enclosing Block's
         * blockId; nothing here checks that they agree.
         */
        @SerializedName("user_block_id")
        @Expose
        private String userBlockId;
        @SerializedName("user_email")
        @Expose
        private String userEmail;
        @SerializedName("user_first_name")
        @Expose
        private String userFirstName;
        @SerializedName("user_floor_id")
        @Expose
        private String userFloorId;
        @SerializedName("user_full_name")
        @Expose
        private String userFullName;
        @SerializedName("user_id")
        @Expose
        private String userId;
        @SerializedName("user_id_proof")
        @Expose
        private String userIdProof;
        @SerializedName("user_last_name")
        @Expose
        private String userLastName;
        @SerializedName("user_mobile")
        @Expose
        private String userMobile;
        @SerializedName("user_profile_pic")
        @Expose
        private String userProfilePic;
        @SerializedName("user_status")
        @Expose
        private String userStatus;
        @SerializedName("user_type")
        @Expose
        private String userType;
        @SerializedName("user_unit_id")
        @Expose
        private String userUnitId;

        public Object getChatStatus() {
            return chatStatus;
        }

        public void setChatStatus(Object chatStatus) {
            this.chatStatus = chatStatus;
        }

        public String getBlock_name() {
            return block_name;
        }

        public void setBlock_name(String block_name) {
            this.block_name = block_name;
        }

        public String getFloorId() {
            return floorId;
        }

        public String getIsDefaulter() {
            return isDefaulter;
        }

        public String getFamilyCount() {
            return familyCount;
        }

        public String getPublicMobile() {
            return publicMobile;
        }

        public String getSocietyId() {
            return societyId;
        }

        public String getUnitColour() {
            return unitColour;
        }

        /**
         * Returns the stored list or null; no copy is made.
         */
        public List<MyParking> getMyParking() {
            return myParking;
        }

        public String getUnitId() {
            return unitId;
        }

        public String getUnitName() {
            return unitName;
        }

        public String getUnitStatus() {
            return unitStatus;
        }

        public String getUnitType() {
            return unitType;
        }

        /**
         * Returns the same list object that Gson built or setMember stored, so edits by the caller
         * change this Unit.
         */
        public List<NewMemberResponse.Member> getMember() {
            return member;
        }

        public String getUserBlockId() {
            return userBlockId;
        }

        public String getUserEmail() {
            return userEmail;
        }

        public String getUserFirstName() {
            return userFirstName;
        }

        public String getUserFloorId() {
            return userFloorId;
        }

        public String getUserFullName() {
            return userFullName;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserIdProof() {
            return userIdProof;
        }

        public String getUserLastName() {
            return userLastName;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public String getUserProfilePic() {
            return userProfilePic;
        }

        public String getUserStatus() {
            return userStatus;
        }

        public String getUserType() {
            return userType;
        }

        public String getUserUnitId() {
            return userUnitId;
        }

        public void setFloorId(String floorId) {
            this.floorId = floorId;
        }

        public void setIsDefaulter(String isDefaulter) {
            this.isDefaulter = isDefaulter;
        }

        public void setFamilyCount(String familyCount) {
            this.familyCount = familyCount;
        }

        public void setPublicMobile(String publicMobile) {
            this.publicMobile = publicMobile;
        }

        public void setSocietyId(String societyId) {
            this.societyId = societyId;
        }

        public void setUnitColour(String unitColour) {
            this.unitColour = unitColour;
        }

        public void setMyParking(List<MyParking> myParking) {
            this.myParking = myParking;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public void setUnitStatus(String unitStatus) {
            this.unitStatus = unitStatus;
        }

        public void setUnitType(String unitType) {
            this.unitType = unitType;
        }

        public void setMember(List<NewMemberResponse.Member> member) {
            this.member = member;
        }

        public void setUserBlockId(String userBlockId) {
            this.userBlockId = userBlockId;
        }

        public void setUserEmail(String userEmail) {
            this.userEmail = userEmail;
        }

        public void setUserFirstName(String userFirstName) {
            this.userFirstName = userFirstName;
        }

        public void setUserFloorId(String userFloorId) {
            this.userFloorId = userFloorId;
        }

        public void setUserFullName(String userFullName) {
            this.userFullName = userFullName;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUserIdProof(String userIdProof) {
            this.userIdProof = userIdProof;
        }

        public void setUserLastName(String userLastName) {
            this.userLastName = userLastName;
        }

        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }

        public void setUserProfilePic(String userProfilePic) {
            this.userProfilePic = userProfilePic;
        }

        public void setUserStatus(String userStatus) {
            this.userStatus = userStatus;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public void setUserUnitId(String userUnitId) {
            this.userUnitId = userUnitId;
        }
    }

}
