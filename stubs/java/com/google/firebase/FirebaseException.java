// Stand-in for com.google.firebase.FirebaseException (Firebase common), which no registry serves
// here: the base of Firebase's checked exceptions. Only the constructors the app calls.
package com.google.firebase;

public class FirebaseException extends Exception {

    public FirebaseException(String message) {
        super(message);
    }

    public FirebaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
