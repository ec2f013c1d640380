/*
 * Holds a delta, a maximum allowed delay and a set of flags in public final fields, and compares
 * and hashes instances by all three values.
 */
package com.zendetor.core;

import java.util.Set;

public final class ConfigValue {
  public final long delta;
  public final long maxAllowedDelay;
  public final Set flags;

  public ConfigValue(long delta, long maxAllowedDelay, Set flags) {
    this.delta = delta;
    this.maxAllowedDelay = maxAllowedDelay;
    this.flags = flags;
  }

  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ConfigValue)) {
      return false;
    }
      ConfigValue lhs = (ConfigValue) o;
      return this.delta == lhs.delta
              && this.maxAllowedDelay == lhs.maxAllowedDelay
              && this.flags.equals(lhs.flags);
  }

  public int hashCode() {
    int h$ = 1;
    // Each long is folded to an int by XORing its high 32 bits into its low 32 bits, and each
    // field is mixed in after multiplying the running hash by 1000003.
    h$ *= 1000003;
    h$ ^= (int) ((delta >>> 32) ^ delta);
    h$ *= 1000003;
    h$ ^= (int) ((maxAllowedDelay >>> 32) ^ maxAllowedDelay);
    h$ *= 1000003;
    h$ ^= flags.hashCode();
    return h$;
  }

  public String toString() {
    return "ConfigValue{"
        + "delta=" + delta + ", "
        + "maxAllowedDelay=" + maxAllowedDelay + ", "
        + "flags=" + flags
        + "}";
  }
}
