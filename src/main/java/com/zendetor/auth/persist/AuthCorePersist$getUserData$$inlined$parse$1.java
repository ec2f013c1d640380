package com.zendetor.auth.persist;

import com.google.gson.reflect.TypeToken;
import com.zendetor.auth.data.UserData;

/** The UserData type for Gson, as the stored user is read back. */
public final class AuthCorePersist$getUserData$$inlined$parse$1 extends TypeToken<UserData> {
}
