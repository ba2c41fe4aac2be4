// Stand-in for Play services' Node: a paired device, with the paths it has received.
package com.google.android.gms.wearable;

import java.util.ArrayList;
import java.util.List;

public class Node {
    private final String id;
    /**
     * Records sent paths, which library Nodes do not have.
     */
    public final List<String> received = new ArrayList<>();

    public Node(String id) { this.id = id; }
    public String getId() { return id; }
}
