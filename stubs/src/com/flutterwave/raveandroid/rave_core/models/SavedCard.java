// Stand-in for Flutterwave rave-android (com.flutterwave.raveandroid, not served by the registry): SavedCard,
// a card saved with Flutterwave (none exist here).
package com.flutterwave.raveandroid.rave_core.models;

public class SavedCard {
}
