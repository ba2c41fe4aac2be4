// Stand-in for Play services' NodeApi: paired lists the phones paired now.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import java.util.ArrayList;
import java.util.List;

public class NodeApi {
    public final List<Node> paired = new ArrayList<>();

    public PendingResult<GetConnectedNodesResult> getConnectedNodes(GoogleApiClient client) {
        // Calls back synchronously with the live list, while Play services answers asynchronously.
        return callback -> callback.onResult(() -> paired);
    }

    public interface GetConnectedNodesResult {
        List<Node> getNodes();
    }
}
