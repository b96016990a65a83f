/*
 * Checks NFSManagerWrapper.CreateMountPath against a share list in nfs-shares.txt in the app's
 * files directory, written as one "host share" pair per line. For each pair the wrapper must
 * create the folder rootPath/host/share and leave that share mounted there exactly once.
 */
package com.peldefen.hotpot;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.softwinner.nfs.NfsManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class NFSManagerWrapperTest {
    @Rule
    public TemporaryFolder root = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void createMountPathMakesAFolderPerShareAndMountsItThereOnce() throws Exception {
        Files.write(new File(app.getFilesDir(), "nfs-shares.txt").toPath(),
                "10.0.0.5 songs\n10.0.0.5 videos\n10.0.0.6 ads\n".getBytes(StandardCharsets.UTF_8));
        String[] paths = {"10.0.0.5/songs", "10.0.0.5/videos", "10.0.0.6/ads"};
        NfsManager nfs = NfsManager.getInstance(app);
        // Still mounted from an earlier run: the wrapper unmounts it before mounting again.
        File songs = new File(root.getRoot(), paths[0]);
        songs.mkdirs();
        assertTrue(nfs.nfsMount("songs", songs.getAbsolutePath(), "10.0.0.5"));

        NFSManagerWrapper wrapper = new NFSManagerWrapper(app);
        // rootPath is set to the temporary folder so the mount folders are made there and removed
        // after the test.
        wrapper.rootPath = root.getRoot().getAbsolutePath();
        wrapper.CreateMountPath();

        for (String path : paths) {
            File folder = new File(root.getRoot(), path);
            assertTrue(path, folder.isDirectory());
            // The first unmount succeeds and the second fails, so each folder was mounted once,
            // including songs, which was already mounted before the wrapper ran.
            assertTrue(path, nfs.nfsUnmount(folder.getAbsolutePath()));
            assertFalse(path, nfs.nfsUnmount(folder.getAbsolutePath()));
        }
    }
}
