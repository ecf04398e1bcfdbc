/*
 * Checks how ContentInputConnection routes commitContent, and checks the two
 * InputContentInfoCompat forms. A BaseInputConnection subclass records what reaches the wrapped
 * target. The callback records every InputContentInfoCompat it is handed, and the accept flag
 * decides whether the callback keeps the content or lets it pass to the target.
 */
package inputcontent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputContentInfo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContentInputConnectionTest {

    private final Uri uri = Uri.parse("content://photos/1");
    private final Uri link = Uri.parse("https://example.com/1");
    private final ClipDescription description = new ClipDescription("photo", new String[]{"image/jpeg"});

    @Test
    public void callbackGetsContentFirstTargetOnlyWhenDeclined() {
        List<Object> target = new ArrayList<>();
        List<InputContentInfoCompat> handed = new ArrayList<>();
        boolean[] accept = {true};
        BaseInputConnection base = new BaseInputConnection(new View(RuntimeEnvironment.getApplication()), false) {
            @Override
            public boolean commitContent(InputContentInfo info, int flags, Bundle opts) {
                target.add(info);
                return true;
            }
        };
        // ArrayList.add always returns true, so the callback's answer is exactly accept[0].
        OnCommitContentListener callback = (info, flags, opts) -> handed.add(info) && accept[0];
        ContentInputConnection connection = new ContentInputConnection(base, false, callback);
        InputContentInfo info = new InputContentInfo(uri, description, link);

        // When the callback accepts, it gets a wrapper around info and the target sees nothing.
        assertTrue(connection.commitContent(info, 0, null));
        assertEquals(uri, handed.get(0).impl.getContentUri());
        assertTrue(target.isEmpty());

        accept[0] = false;
        // When the callback declines, the same InputContentInfo object reaches the target, and the
        // target's true is returned.
        assertTrue(connection.commitContent(info, 0, null));
        assertSame(info, target.get(0));
        // A null info still reaches the callback, as null, which handed.get(2) shows.
        connection.commitContent(null, 0, null);
        assertNull(handed.get(2));
    }

    @Test
    public void platformAndLegacyFormsAnswerAsDescribed() {
        InputContentInfoCompat.Api25Impl platform = new InputContentInfoCompat.Api25Impl(uri, description, link);
        assertEquals(uri, platform.getContentUri());
        assertEquals(link, platform.getLinkUri());
        assertSame(description, platform.getDescription());
        assertTrue(platform.getInputContentInfo() instanceof InputContentInfo);
        // The Object constructor casts its argument to InputContentInfo, so a String fails with a
        // ClassCastException.
        assertThrows(ClassCastException.class, () -> new InputContentInfoCompat.Api25Impl("not content"));

        InputContentInfoCompat.LegacyImpl legacy = new InputContentInfoCompat.LegacyImpl(uri, description, link);
        // requestPermission on the legacy form returns without throwing.
        legacy.requestPermission();
        assertEquals(uri, legacy.getContentUri());
        assertEquals(link, legacy.getLinkUri());
        assertSame(description, legacy.getDescription());
        // The legacy form has no platform object to give back.
        assertNull(legacy.getInputContentInfo());
    }
}
