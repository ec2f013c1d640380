/*
 * Maps three binding tags to layout ids from the network.particle.auth R class. Each tag is the
 * layout name with a "layout/" prefix and a "_0" suffix, and the static block fills the map once.
 */
package com.zendetor.core;

import java.util.HashMap;
import java.util.Map;

/** The demo app's binding layouts by tag (network.particle.auth.DataBinderMapperImpl.getLayoutId). */
public final class LayoutNameIdMap {
    /**
     * A capacity of 3 gives a table of 4 with a resize threshold of 3, so the three entries fit
     * without rehashing. get on any other tag returns null.
     */
    public static final Map<String, Integer> primary = new HashMap<>(3);

    static {
        primary.put("layout/pn_activity_api_ref_list_0", network.particle.auth.R.layout.pn_activity_api_ref_list);
        primary.put("layout/pn_activity_apilist_0", network.particle.auth.R.layout.pn_activity_apilist);
        primary.put("layout/pn_activity_main_0", network.particle.auth.R.layout.pn_activity_main);
    }

    private LayoutNameIdMap() {
    }
}
