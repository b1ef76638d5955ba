// Stand-in for FirebaseUI's com.firebaseui:firebase-ui-firestore (not served: it needs Firestore, which the
// registry does not serve either): FirestoreRecyclerAdapter, a RecyclerView adapter over the live result
// of a query. Between startListening and stopListening it holds the query's documents as model objects
// (one object per document until that document changes), and after each snapshot it redraws and calls
// onDataChanged; stopListening empties it.
package com.firebase.ui.firestore;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class FirestoreRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final FirestoreRecyclerOptions<T> options;
    private final List<T> items = new ArrayList<>();
    private final Map<String, T> parsed = new HashMap<>();
    private ListenerRegistration registration;

    public FirestoreRecyclerAdapter(@NonNull FirestoreRecyclerOptions<T> options) {
        this.options = options;
    }

    public void startListening() {
        if (registration == null) {
            registration = options.query.addSnapshotListener((snapshot, error) -> {
                if (error != null) {
                    onError(error);
                } else {
                    onSnapshot(snapshot);
                }
            });
        }
    }

    public void stopListening() {
        if (registration != null) {
            registration.remove();
            registration = null;
        }
        items.clear();
        parsed.clear();
        notifyDataSetChanged();
    }

    private void onSnapshot(QuerySnapshot snapshot) {
        for (DocumentChange change : snapshot.getDocumentChanges()) {
            parsed.remove(change.getDocument().getId());
        }
        items.clear();
        for (DocumentSnapshot document : snapshot) {
            T item = parsed.get(document.getId());
            if (item == null) {
                parsed.put(document.getId(), item = document.toObject(options.modelClass));
            }
            items.add(item);
        }
        notifyDataSetChanged();
        onDataChanged();
    }

    /** The model objects of the current snapshot, in query order. */
    @NonNull
    public List<T> getSnapshots() {
        return Collections.unmodifiableList(items);
    }

    @NonNull
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindViewHolder(holder, position, getItem(position));
    }

    protected abstract void onBindViewHolder(@NonNull VH holder, int position, @NonNull T model);

    /** Called after each snapshot has been applied. */
    public void onDataChanged() {
    }

    public void onError(@NonNull FirebaseFirestoreException e) {
        Log.w("FirestoreRecycler", "onError", e);
    }
}
