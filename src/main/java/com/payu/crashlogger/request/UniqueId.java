/*
 * Wraps a UUID as an identifier, generating a random one when given null, and prints it in compact
 * form.
 */
package com.payu.crashlogger.request;

import java.util.UUID;

public final class UniqueId {
    public final UUID uuid;

    static {
        new UniqueId(new UUID(0L, 0L));
    }

    public UniqueId(UUID uuid) {
        if (uuid == null) {
            uuid = UUID.randomUUID();
        }
        this.uuid = uuid;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another UniqueId whose UUID compares as zero, that is, one holding the
        // same 128-bit value.
        return this == obj || !(obj == null || !java.util.Objects.equals(UniqueId.class, obj.getClass()) || this.uuid.compareTo(((UniqueId) obj).uuid) != 0);
    }

    @Override
    public final int hashCode() {
        return this.uuid.hashCode();
    }

    // The UUID without its dashes
    @Override
    public final String toString() {
        String uuid = this.uuid.toString();
        // A 36-character UUID string comes out as 32 characters.
        return uuid.replace("-", "");
    }
}
