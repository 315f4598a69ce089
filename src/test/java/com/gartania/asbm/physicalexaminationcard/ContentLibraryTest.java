/*
 * Exercises the check-content screens of a post card: the content screen for template 1, the
 * library it opens, the library's search screen, and the add and edit form. Everything runs
 * against the StubServer reset by CheckupTestBase, logged in as the company user. library()
 * reaches the library through the content screen, as a user does. search() fills in and confirms
 * the search screen, leaving the library to reload. Results are checked on screen and in the
 * server's records under ITEMS, which hold five items at the start of each test.
 */
package com.gartania.asbm.physicalexaminationcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.gartania.asbm.R;
import com.gartania.asbm.base.customview.swiperecyclerview.SwipeRecyclerView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.AddOrEditPhysicalExaminationContentActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.MainPhysicalExaminationActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.PhysicalExaminationLibraryActivity;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.SearchPhysicalExaminationContentActivity;
import com.gartania.asbm.testsupport.Host;
import com.gartania.asbm.testsupport.Login;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Map;

/** The check-content library browsed, searched and pruned; content items added and edited. */
public class ContentLibraryTest extends CheckupTestBase {

    /** The check items the library is kept with; the team leader's two meeting check items are there too. */
    private static final String ITEMS = "/V1/checkItems";

    @Before
    public void logIn() {
        Login.as("company");
    }

    /**
     * The item record with the id, or null once it is deleted.
     */
    private static Map<String, Object> item(String id) {
        return record(ITEMS, id);
    }

    /** The card's content screen for template 1 with nothing chosen yet, as the card setting opens it. */
    private static MainPhysicalExaminationActivity contentOfTemplateOne() {
        Bundle bundle = new Bundle();
        // An empty listBeans means no content is chosen yet when the screen opens.
        bundle.putSerializable("listBeans", new ArrayList<>());
        Intent intent = to(MainPhysicalExaminationActivity.class)
                .putExtra("card_template_id", "1").putExtra("card_template_name", "操作工日检卡").putExtras(bundle);
        MainPhysicalExaminationActivity content = launch(MainPhysicalExaminationActivity.class, intent);
        // Waits until template 1's items have loaded.
        shows(content, "防护用品");
        return content;
    }

    private static PhysicalExaminationLibraryActivity library() {
        MainPhysicalExaminationActivity content = contentOfTemplateOne();
        click(content.findViewById(R.id.tv_content_library));
        PhysicalExaminationLibraryActivity library = launch(PhysicalExaminationLibraryActivity.class, next(content));
        shows(library, "设备运行");
        return library;
    }

    /** Searches the library for the texts typed into the search screen's fields. */
    private static void search(PhysicalExaminationLibraryActivity library, String item, String content) {
        click(library.findViewById(R.id.ll_search_view));
        SearchPhysicalExaminationContentActivity search = launch(SearchPhysicalExaminationContentActivity.class, next(library));
        ((EditText) search.findViewById(R.id.et_item)).setText(item);
        ((EditText) search.findViewById(R.id.et_content)).setText(content);
        // Confirming hands both fields to the library, which reloads its list.
        click(search.findViewById(R.id.tv_right));
    }

    /** The library row showing the text. */
    private static View row(PhysicalExaminationLibraryActivity library, String text) {
        View row = views(library, text).get(0);
        // Climbs from the text view to the first ancestor holding a delete button, which is the
        // whole row; this fails with an exception if no ancestor has one.
        while (row.findViewById(R.id.item_tv_delete) == null) {
            row = (View) row.getParent();
        }
        return row;
    }

    @Test
    public void librarySearchesByPartOfAnItemAnEmptySearchKeepsTheFiltersAndAnItemIsDeleted() {
        PhysicalExaminationLibraryActivity library = library();
        // 巡检记录 is not among the items this library shows.
        assertTrue(views(library, "巡检记录").isEmpty());

        // Searching 防护 with 安全帽 leaves only the protective item.
        search(library, "防护", "安全帽");
        assertTrue(Host.idleUntil(() -> {
            layout(library);
            return views(library, "设备运行").isEmpty();
        }, 5000));
        shows(library, "防护用品");

        // an item alone drops the content searched before
        search(library, "设备", "");
        assertTrue(Host.idleUntil(() -> {
            layout(library);
            return views(library, "防护用品").isEmpty();
        }, 5000));
        shows(library, "设备运行");

        // Counts library reads before the empty search, so the wait below can tell a new read from
        // earlier ones.
        long reads = server.requests().stream().filter(r -> r.endsWith("/V1/tijianItems")).count();
        // With both fields empty the library reloads but keeps the item filter 设备, so 防护用品 stays
        // hidden.
        search(library, "", "");
        // the reload's rows have arrived (the refresh empties the list first)
        assertTrue(waitFor(() -> server.requests().stream().filter(r -> r.endsWith("/V1/tijianItems")).count() > reads
                && ((SwipeRecyclerView) library.findViewById(R.id.srv_content_library)).getRecyclerView().getAdapter().getItemCount() > 1));
        shows(library, "设备运行");
        assertTrue(views(library, "防护用品").isEmpty());

        View row = row(library, "设备运行");
        // The slide menu is opened first, as a swipe would, before delete is tapped.
        openRowMenu(row.findViewById(R.id.item_tv_delete));
        click(row.findViewById(R.id.item_tv_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_sure));
        assertTrue(waitFor(() -> item("12") == null));
        // The deleted row is item 12; five items minus one leaves four.
        assertEquals(4, server.records(ITEMS).size());
    }

    @Test
    public void anAddedContentItemIsTheCompanysOwnInTheLibrary() {
        MainPhysicalExaminationActivity content = contentOfTemplateOne();
        click(content.findViewById(R.id.btn_add_content));
        Intent toAdd = next(content);
        AddOrEditPhysicalExaminationContentActivity add = launch(AddOrEditPhysicalExaminationContentActivity.class, toAdd);
        assertEquals("新增体检内容", toAdd.getStringExtra("title"));

        click(add.findViewById(R.id.tv_right));
        // The item is checked before the content, and neither refused submit stores anything, so
        // five records remain.
        assertEquals("请输入检查项目", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.et_item)).setText("消防器材");
        click(add.findViewById(R.id.tv_right));
        assertEquals("请输入检查内容及标准", ShadowToast.getTextOfLatestToast());
        assertEquals(5, server.records(ITEMS).size());

        ((EditText) add.findViewById(R.id.et_content)).setText("灭火器在有效期内");
        click(add.findViewById(R.id.tv_right));
        assertTrue(waitFor(() -> server.records(ITEMS).size() == 6));
        // The new record is appended last, at index 5 of six.
        Map<String, Object> stored = server.records(ITEMS).get(5);
        assertEquals("消防器材", stored.get("item"));
        assertEquals("灭火器在有效期内", stored.get("content"));
        // The stored company_id must be 1, tying the item to the logged-in company.
        assertEquals("1", stored.get("company_id"));
        assertTrue(waitFor(add::isFinishing));

        click(content.findViewById(R.id.tv_content_library));
        PhysicalExaminationLibraryActivity library = launch(PhysicalExaminationLibraryActivity.class, next(content));
        shows(library, "灭火器在有效期内");
        // The delete button is visible for the company's own item.
        assertEquals(View.VISIBLE, row(library, "消防器材").findViewById(R.id.item_tv_delete).getVisibility());
    }

    @Test
    public void editingALibraryItemStoresTheChange() {
        PhysicalExaminationLibraryActivity library = library();
        // findViewById takes the first row's edit button, which belongs to item 11.
        click(library.findViewById(R.id.item_ll_edit));
        Intent toEdit = next(library);
        AddOrEditPhysicalExaminationContentActivity edit = launch(AddOrEditPhysicalExaminationContentActivity.class, toEdit);
        EditText content = edit.findViewById(R.id.et_content);
        assertEquals("安全帽、防护手套佩戴齐全", content.getText().toString());

        content.setText("安全帽、手套、护目镜佩戴齐全");
        click(edit.findViewById(R.id.tv_right));
        assertTrue(waitFor(() -> "安全帽、手套、护目镜佩戴齐全".equals(item("11").get("content"))));
        assertEquals("防护用品", item("11").get("item"));
        // The edit changes item 11 in place: its item field is kept and the count stays at five.
        assertEquals(5, server.records(ITEMS).size());
    }
}
