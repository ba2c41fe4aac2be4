// Stand-in for Play services' MessageApi: sends a path to a paired phone while connected.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

public class MessageApi {
    public PendingResult<SendMessageResult> sendMessage(GoogleApiClient client, String nodeId, String path, byte[] data) {
        Node node = Wearable.NodeApi.paired.stream().filter(n -> n.getId().equals(nodeId)).findAny().orElse(null);
        boolean sent = client.isConnected() && node != null;
        if (sent) node.received.add(path);
        // The callback runs at once inside setResultCallback, while the library delivers results
        // asynchronously.
        return callback -> callback.onResult(() -> new Status(sent ? 0 : 1));
    }

    public interface SendMessageResult {
        Status getStatus();
    }
}
