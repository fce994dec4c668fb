// Replacement for okserver's OkDownload (com.lzy.net:okserver, not served here): the download tasks of the process,
// one a tag, run three at a time. request makes (or finds) the task for a tag; restore makes the tasks of records
// read back from okgo's DownloadManager.
package com.lzy.okserver;

import com.lzy.okgo.model.Progress;
import com.lzy.okgo.request.base.Request;
import com.lzy.okserver.download.DownloadTask;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OkDownload {
    private static OkDownload sInstance;

    private final Map<String, DownloadTask> taskMap = Collections.synchronizedMap(new LinkedHashMap<>());
    private final ExecutorService threadPool = Executors.newFixedThreadPool(3);

    public static synchronized OkDownload getInstance() {
        if (sInstance == null) {
            sInstance = new OkDownload();
        }
        return sInstance;
    }

    /** The task under tag, made for request when there is none yet. */
    public static DownloadTask request(String tag, Request<File, ? extends Request> request) {
        Map<String, DownloadTask> taskMap = getInstance().taskMap;
        synchronized (taskMap) {
            DownloadTask task = taskMap.get(tag);
            if (task == null) {
                task = new DownloadTask(tag, request);
                taskMap.put(tag, task);
            }
            return task;
        }
    }

    /** The task of each record: the running one with its tag, or a new one from the record. */
    public static List<DownloadTask> restore(List<Progress> progressList) {
        Map<String, DownloadTask> taskMap = getInstance().taskMap;
        List<DownloadTask> tasks = new ArrayList<>();
        synchronized (taskMap) {
            for (Progress progress : progressList) {
                DownloadTask task = taskMap.get(progress.tag);
                if (task == null) {
                    task = new DownloadTask(progress);
                    taskMap.put(progress.tag, task);
                }
                tasks.add(task);
            }
        }
        return tasks;
    }

    public Map<String, DownloadTask> getTaskMap() {
        return taskMap;
    }

    public DownloadTask removeTask(String tag) {
        return taskMap.remove(tag);
    }

    public ExecutorService getThreadPool() {
        return threadPool;
    }
}
