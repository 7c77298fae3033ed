/*
 * Holds one contact's display name and photo URI without change after construction;
 * Photo_HomeActivity.loadContacts builds one per phone row, keeping a null photo URI as is.
 */
package com.lordatro.true_.caller.id;

/**
 * A contact of the phone as the home screen shows it: its name and the URI of its photo, which
 * may be null.
 */
class ContactItem {
    private final String name;
    private final String photoUri;

    ContactItem(String name, String photoUri) {
        this.name = name;
        this.photoUri = photoUri;
    }

    public String getName() {
        return this.name;
    }

    public String getPhotoUri() {
        return this.photoUri;
    }
}
