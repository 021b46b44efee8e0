/*
 * AsyncTask that keeps a FragmentMain reference; its background step does no work and returns
 * null.
 */
package com.example.igor.touchaccesstv.util.tasks;

import android.os.AsyncTask;

import com.example.igor.touchaccesstv.FragmentMain;

public class TaskExecuteVideoAfterError extends AsyncTask<Void, Integer, Object> {

    private FragmentMain fragmentMain;

    public TaskExecuteVideoAfterError(FragmentMain fragmentMain) {
        this.fragmentMain = fragmentMain;
    }

    @Override
    protected Object doInBackground(Void... params) {
        return null;
    }
}
