/*
 * Runs a watch screen whose single toggle button asks a connected device to start or stop a
 * service by sending a message path. onCreate builds the Wearable client, onStart connects it, and
 * onConnected looks up the node that sendPrankCommand targets. imageButtonClick flips pressed and
 * the drawable at once and records which command it sent in stopRequested. sendPrankCommand or its
 * result callback then settles the final state, while the ambient callbacks repaint the container
 * background.
 */
package pranks.snakeonscreen;

import android.os.Bundle;
import android.support.wearable.view.BoxInsetLayout;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;

public class MainActivity extends android.support.wearable.activity.WearableActivity implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {
    private boolean connectDisabled = false;
    GoogleApiClient googleApiClient;
    boolean pressed ;
    Node connectedNode;
    /**
     * Set by imageButtonClick before each send: true when the tap asked to stop, false when it
     * asked to start.
     */
    private boolean stopRequested;
    private BoxInsetLayout boxContainer;
    /**
     * With no node or client, or when isConnected() is false, this undoes the tap, shows a toast and sends nothing.
     * Otherwise it sends the path with no payload, and the button state is settled in the result
     * callback.
     */
    private void sendPrankCommand(final View view, String path){
        if(connectedNode == null || googleApiClient == null || !googleApiClient.isConnected()){
            // Restores the state from before the tap: a stop tap started from pressed, so pressed
            // becomes true again, and a start tap started from unpressed, so it becomes false.
            pressed = stopRequested;
            view.setBackgroundResource(pressed ? R.drawable.snake_press : R.drawable.snake_unpress);
            Toast.makeText(getApplicationContext(), "Wear Not Conncted", Toast.LENGTH_SHORT).show();
        }else{
            // Captured per send, because another tap before this result arrives would overwrite
            // stopRequested.
            final boolean stopSent = stopRequested;
            Wearable.MessageApi.sendMessage(googleApiClient,connectedNode.getId(), path, null).setResultCallback(new ResultCallback<MessageApi.SendMessageResult>() {
                @Override
                public void onResult(MessageApi.SendMessageResult sendMessageResult) {
                    // On failure this undoes the optimistic toggle from imageButtonClick: a failed
                    // start shows unpressed, a failed stop shows pressed again.
                    if(!sendMessageResult.getStatus().isSuccess()){
                        if(!stopSent) {
                            pressed = false;
                            view.setBackgroundResource(R.drawable.snake_unpress);
                        }else{
                            pressed = true;
                            view.setBackgroundResource(R.drawable.snake_press);
                        }
                        Log.e("TAG", "Failed to send message with status code: " + sendMessageResult.getStatus().getStatusCode());

                        Toast.makeText(getApplicationContext(), "Failed To send action to mobile, Status code: " + sendMessageResult.getStatus().getStatusCode(), Toast.LENGTH_LONG).show();
                    }else if(sendMessageResult.getStatus().isSuccess()){
                        // Success reasserts the state the tap asked for: pressed after a start,
                        // unpressed after a stop.
                        if(!stopSent) {
                            pressed = true;
                            view.setBackgroundResource(R.drawable.snake_press);
                        }else{
                            pressed=false;
                            view.setBackgroundResource(R.drawable.snake_unpress);
                        }

                    }
                }
            });
        }
    }

    private void updateBackground() {
        if (isAmbient()) {
            boxContainer.setBackgroundColor(getResources().getColor(android.R.color.black));
        } else {
            // A fixed packed color int is used outside ambient mode, while ambient mode uses
            // black.
            boxContainer.setBackgroundColor(-13090488);
        }
    }

    private void fetchConnectedNode(){
        Wearable.NodeApi.getConnectedNodes(googleApiClient).setResultCallback(new ResultCallback<NodeApi.GetConnectedNodesResult>() {
            @Override
            public void onResult(NodeApi.GetConnectedNodesResult getConnectedNodesResult) {
                // Each node overwrites the previous one, so with several nodes the last listed is
                // kept. An empty list leaves connectedNode unchanged, null at first, so sends fail
                // the check in sendPrankCommand.
                for(Node node : getConnectedNodesResult.getNodes()){
                    connectedNode=node;
                }
            }
        });
    }

    @Override
    public void onConnectionSuspended(int i) {}

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {}

    @Override
    public void onEnterAmbient(Bundle bundle) {
        super.onEnterAmbient(bundle);
        updateBackground();
    }

    @Override
    public void onConnected(Bundle bundle) {
        // The lookup is asynchronous, so a tap before its callback runs still sees connectedNode
        // as null and is undone.
        fetchConnectedNode();
    }

    @Override
    public void onUpdateAmbient() {
        super.onUpdateAmbient();
        updateBackground();
    }

    @Override
    public void onExitAmbient() {
        updateBackground();
        super.onExitAmbient();
    }
    /**
     * Toggles before sending, and sendPrankCommand may undo the toggle. For example, from
     * unpressed a tap sets pressed to true and sends start_prank_service, and a failed send sets
     * it back to false.
     */
    public void imageButtonClick(View v) {
        if(pressed) {
            stopRequested = true;
            v.setBackgroundResource(R.drawable.snake_unpress);
            pressed = false;
            sendPrankCommand(v, "stop_prank_service");
        }else {
            stopRequested = false;
            pressed = true;
            v.setBackgroundResource(R.drawable.snake_press);
            sendPrankCommand(v, "start_prank_service");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Keeps the activity shown in ambient mode, which drives the three ambient callbacks that
        // repaint the background.
        setAmbientEnabled();
        // The activity itself receives the connection callbacks, so a successful connect leads to
        // the node lookup.
        googleApiClient = new GoogleApiClient.Builder(this)
                .addApi(Wearable.API).addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();

        boxContainer = findViewById(R.id.container);

    }



    @Override
    protected void onStart() {
        super.onStart();
        // connect() returns before the client is ready, and onConnected runs once it is.
        if(!connectDisabled)
            googleApiClient.connect();
    }


}
