// Stand-in for com.google.firebase.installations.InstallationTokenResult (Firebase installations),
// which no registry serves here: the auth token of a Firebase installation. Only the type is named
// (installations/InstallationIdentity); no caller reads a member.
package com.google.firebase.installations;

/**
 * Has none of the library's token members.
 */
public abstract class InstallationTokenResult {
}
