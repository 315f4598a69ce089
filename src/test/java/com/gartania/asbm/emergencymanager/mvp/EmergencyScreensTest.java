/*
 * Robolectric tests for the emergency module's detail and edit screens, each launched directly
 * with the extras its list would pass. The beans for those extras are built from the server's own
 * records, so a screen opens on exactly the data the server holds. Saves are checked by reading
 * the record back from the server. Form validation is checked through the latest toast before a
 * valid save is made.
 */
package com.gartania.asbm.emergencymanager.mvp;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.gartania.asbm.R;
import com.gartania.asbm.emergencymanager.bean.EmergencyContentModel;
import com.gartania.asbm.emergencymanager.bean.EmergencyMaterialModel;
import com.gartania.asbm.emergencymanager.mvp.activity.EmergencyContentDetailActivity;
import com.gartania.asbm.emergencymanager.mvp.activity.EmergencyMaterialEditActivity;
import com.gartania.asbm.emergencymanager.mvp.activity.EmergencyMaterialLookActivity;
import com.gartania.asbm.emergencymanager.mvp.activity.ViewEmergencyActivity;
import com.gartania.asbm.stubserver.Store;
import com.gartania.asbm.testsupport.Login;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** View a card, view and edit a supply item, add and edit a library item. */
@RunWith(RobolectricTestRunner.class)
public class EmergencyScreensTest extends EmergencyTestBase {

    /**
     * Converts a server record, held as a map, to JSON with Gson and back into the bean type the
     * screen expects as an extra. index must exist in the records, or get throws
     * IndexOutOfBoundsException.
     */
    private static <T> T bean(String path, int index, Class<T> type) {
        Map<String, Object> rec = server.records(path).get(index);
        return Store.GSON.fromJson(Store.GSON.toJson(rec), type);
    }

    @Test
    public void viewShowsTheCardTheListNames() {
        Login.as("company");
        // Only the EmergencyCardID extra selects the card. The screen fetches it itself, so the
        // test waits for a non-empty name before comparing.
        ViewEmergencyActivity screen = launch(ViewEmergencyActivity.class, new Intent().putExtra("EmergencyCardID", "2"));
        waitFor(() -> text(screen, R.id.tv_name).length() > 0);
        assertEquals("叉车侧翻", text(screen, R.id.tv_name));
        assertEquals("停车熄火，疏散人员", text(screen, R.id.tv_programme));
    }

    @Test
    public void supplyItemIsShownAndItsEditReachesTheServer() {
        Login.as("company");
        // Index 1 is the same supply record that the save later reads back at index 1, so look,
        // edit and check all concern one record.
        EmergencyMaterialModel.DataBean.EmergencyMaterialBean item =
                bean("/V1/emergency_supplies", 1, EmergencyMaterialModel.DataBean.EmergencyMaterialBean.class);
        EmergencyMaterialLookActivity look = launch(EmergencyMaterialLookActivity.class, new Intent().putExtra("EmergencyMaterialBean", item));
        assertEquals("防毒面具", text(look, R.id.et_role_name));
        assertEquals("10套", text(look, R.id.et_material_num));
        assertEquals("一般", text(look, R.id.et_quality));

        // The edit screen gets the same bean. With the number emptied, a save must be refused with
        // a toast instead of reaching the server.
        EmergencyMaterialEditActivity edit = launch(EmergencyMaterialEditActivity.class, new Intent().putExtra("EmergencyMaterialBean", item));
        ((EditText) edit.findViewById(R.id.et_material_num)).setText("");
        click(edit.findViewById(R.id.tv_right));
        assertEquals("请填写物资数量", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.et_material_num)).setText("12");
        click(edit.findViewById(R.id.tv_right));
        // A valid save finishes the screen once it is done, so isFinishing is the signal to read
        // the server.
        waitFor(edit::isFinishing);
        Map<String, Object> saved = server.records("/V1/emergency_supplies").get(1);
        // The number is stored as the string "12". use_status is checked as well, so a save that
        // dropped or altered that field would fail here.
        assertEquals("12", saved.get("number"));
        assertEquals("2", saved.get("use_status"));
    }

    @Test
    public void libraryItemIsAddedAndEdited() {
        Login.as("company");
        // Without come_from or a bean, the detail screen acts as an add form. An empty save is
        // refused first with the toast for the missing event.
        EmergencyContentDetailActivity add = launch(EmergencyContentDetailActivity.class, new Intent());
        click(add.findViewById(R.id.tv_right));
        assertEquals("请填写突发事件", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_name)).setText("中毒");
        ((EditText) add.findViewById(R.id.et_programme)).setText("移至通风处");
        click(add.findViewById(R.id.tv_right));
        // The new item is appended after the two existing records, making three, and is read back
        // at index 2.
        waitFor(() -> server.records("/V1/emergency_disposaldb").size() == 3);
        assertEquals("中毒", server.records("/V1/emergency_disposaldb").get(2).get("name"));

        EmergencyContentModel.DataBean.EmergencyContentBean item =
                bean("/V1/emergency_disposaldb", 0, EmergencyContentModel.DataBean.EmergencyContentBean.class);
        // come_from "2" together with the bean opens the same screen on an existing item, with its
        // fields filled from the bean.
        EmergencyContentDetailActivity edit = launch(EmergencyContentDetailActivity.class,
                new Intent().putExtra("come_from", "2").putExtra("EmergencyContentBean", item));
        assertEquals("火灾", ((EditText) edit.findViewById(R.id.et_name)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_programme)).setText("切断电源，疏散人员");
        click(edit.findViewById(R.id.tv_right));
        // The edit must update record 0 in place, so that record's programme field changes to the
        // new text.
        waitFor(() -> "切断电源，疏散人员".equals(server.records("/V1/emergency_disposaldb").get(0).get("programme")));
    }
}
