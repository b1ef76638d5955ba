package com.valderex.laspotech.requestUserParking;

/**
 * Named form of the parking-detail subscriber of ParkingFragment; ParkingDetailSuccessRunnable and
 * the car and bike click interfaces reach the fragment through it.
 */
public class ParkingFragment$2 {
    public final ParkingFragment parkingFragment;

    public ParkingFragment$2(ParkingFragment parkingFragment) {
        this.parkingFragment = parkingFragment;
    }
}
