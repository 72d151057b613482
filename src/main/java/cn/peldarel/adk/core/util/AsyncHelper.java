/*
 * Runs a BDTask's compute in the background through a BdAsyncTask, then passes its return value,
 * null included, to onResult in onPostExecute; executeTask starts the task and returns it to the
 * caller.
 */
package cn.peldarel.adk.core.util;

import cn.peldarel.adp.lib.asyncTask.BdAsyncTask;

public class AsyncHelper {
    
    public static final BdAsyncTask executeTask(final BDTask task){
        final InnerAsyncTask<?> asyncTask = new InnerAsyncTask<>(task);
        // execute is called before returning, so the caller receives a task that has already been
        // started.
        asyncTask.execute();
        return asyncTask;
    }
    
    public static interface BDTask<T>{
        
        public T compute();
        
        public void onResult(T result);
        
    }
    
    private static class InnerAsyncTask<T> extends BdAsyncTask<String, String, T>{

        private BDTask<T> task = null;
        
        public InnerAsyncTask(BDTask<T> task){
            setImmediatelyExecut(true);
            this.task = task;
        }
        
        @Override
        protected T doInBackground(String... params) {
            return task.compute();
        }
        
        @Override
        protected void onPostExecute(T h) {            
            task.onResult(h);
        }
        
    }

}
