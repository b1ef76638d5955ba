package com.valderex.laspotech.requestUserParking;

/**
 * Named form of the parking-type subscriber of ParkingFragment; ParkingTypeSuccessRunnable and
 * ParkingTypeErrorRunnable reach the fragment through it.
 */
public class ParkingFragment$1 {
    public final ParkingFragment parkingFragment;

    public ParkingFragment$1(ParkingFragment parkingFragment) {
        this.parkingFragment = parkingFragment;
    }
}
