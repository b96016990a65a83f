/*
 * Exercises each table family of the local store through its data source: create two rows, read
 * them back, also through the family's own filters where it has them, update one (each update
 * reports exactly one affected row) and delete the other. What remains is then rendered through
 * the family's list adapter and, where it has one, its cursor adapter or cursor-to-object method.
 * Cursors taken from a data source are read without moving them, so they come back already on
 * their first row. Every data source is opened before use and closed at the end, and every cursor
 * is closed.
 */
package com.peldefen.hotpot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

/**
 * Each family of the local store: two rows created, read back (also through the family's own
 * queries), one updated, one deleted, and the rest shown through the family's adapters.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogTablesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Empty from/to mappings for the cursor adapters, so any text a row shows later comes from the
     * adapter's own binding rather than from a column mapping given here.
     */
    private static final String[] NO_FROM = new String[0];
    private static final int[] NO_TO = new int[0];

    @Test
    public void configurations() {
        ConfigurationsDataSource ds = new ConfigurationsDataSource(app);
        ds.open();
        Configuration a = ds.createConfiguration("RoomNo", "A01", "room", "2024/01/01", "admin");
        Configuration b = ds.createConfiguration("DBVersion", "3", "store", "2024/01/01", "admin");
        // getDatabaseVersion returns the second argument of the row keyed DBVersion: "3" on
        // creation, "4" after the update.
        assertEquals("3", ds.getDatabaseVersion());
        assertEquals(1, ds.updateConfiguration(b.getid(), "DBVersion", "4", "store", "2024/02/01", "lee"));
        assertEquals("4", ds.getDatabaseVersion());
        ds.deleteConfiguration(a);
        assertEquals(1, ds.getAllConfigurations().size());
        // Read without moving the cursor, so getAllConfigurationsCursor hands it back on its first
        // row; "lee", the last update argument, is what is stored as LastOperator.
        Cursor cursor = ds.getAllConfigurationsCursor();
        assertEquals("lee", cursor.getString(cursor.getColumnIndex("LastOperator")));
        cursor.close();
        ds.deleteConfiguration(b);
        // With no DBVersion row left, getDatabaseVersion falls back to the text "N/A" rather than
        // null.
        assertEquals("N/A", ds.getDatabaseVersion());
        ds.close();
    }

    @Test
    public void devices() {
        DevicesDataSource ds = new DevicesDataSource(app);
        ds.open();
        Device a = ds.createDevice("dev-1", "A01", "Client", "10.0.0.1", true, "2024/01/01", "");
        Device b = ds.createDevice("dev-2", "A02", "Client", "10.0.0.2", true, "2024/01/01", "");
        // Index 1 holds A02, the second device created, so here getAllDevices lists rows in
        // creation order.
        assertEquals("A02", ds.getAllDevices().get(1).getRoomNo());
        assertEquals(1, ds.updateDevice(b.getid(), "dev-2", "B07", "Server", "10.0.0.9", false, "2024/02/01", "moved"));
        ds.deleteDevice(a);
        List<Device> all = ds.getAllDevices();
        assertEquals(1, all.size());
        assertEquals("B07", all.get(0).getRoomNo());
        DeviceBaseAdapter adapter = new DeviceBaseAdapter(app);
        adapter.update(all);
        assertEquals("Server", Rows.text(adapter, 0, R.id.txtRoleType));
        // The Boolean enabled flag is rendered as the text "false", and the spinner row shows the
        // device's first field, "dev-2".
        assertEquals("false", Rows.text(adapter, 0, R.id.txtEnabled));
        assertEquals("dev-2", Rows.spinnerText(adapter, 0));
        // A new Device passed through Rows.parcelled with Device.CREATOR keeps a null id and a
        // null enabled flag, so unset boxed fields stay null across parcelling instead of becoming
        // 0 or false.
        Device unsaved = Rows.parcelled(new Device(), Device.CREATOR);
        assertNull(unsaved.getid());
        assertNull(unsaved.getEnabled());
        DeviceCursorAdapter cursorAdapter = new DeviceCursorAdapter(app, R.layout.list_device,
                ds.getAllDevicesCursor(), NO_FROM, NO_TO);
        assertEquals(1, cursorAdapter.getCount());
        // The cursor adapter shows the IP given in the update, so it reads the table after the
        // update and the delete, with one row left.
        assertEquals("10.0.0.9", Rows.text(cursorAdapter, 0, R.id.txtIP));
        cursorAdapter.getCursor().close();
        ds.close();
    }

    @Test
    public void languages() {
        LanguagesDataSource ds = new LanguagesDataSource(app);
        ds.open();
        // The third argument is the song total: 10 and 5 on creation, 6 after the update, which
        // the base adapter shows as the text "6".
        Language a = ds.createLanguage("L1", "国语", 10L, false, "d", "u", "d", "u");
        Language b = ds.createLanguage("L2", "粤语", 5L, false, "d", "u", "d", "u");
        assertEquals("粤语", ds.getAllLanguages().get(1).getName());
        assertEquals(1, ds.updateLanguage(b.getid(), "L2", "英语", 6L, true, "d", "u", "d2", "v"));
        ds.deleteLanguage(a);
        List<Language> all = ds.getAllLanguages();
        assertEquals(1, all.size());
        LanguageBaseAdapter adapter = new LanguageBaseAdapter(app);
        adapter.update(all);
        assertEquals("英语", Rows.text(adapter, 0, R.id.txtName));
        assertEquals("6", Rows.text(adapter, 0, R.id.txtSongTotal));
        // Like Device, a fresh Language keeps a null song total and a null canceled flag through
        // parcelling, while a stored one keeps its value of 6.
        Language unsaved = Rows.parcelled(new Language(), Language.CREATOR);
        assertNull(unsaved.getSongTotal());
        assertNull(unsaved.getCanceled());
        assertEquals(Long.valueOf(6), Rows.parcelled(all.get(0), Language.CREATOR).getSongTotal());
        LanguageCursorAdapter cursorAdapter = new LanguageCursorAdapter(app, R.layout.list_language,
                ds.getAllLanguagesCursor(), NO_FROM, NO_TO);
        assertEquals(1, cursorAdapter.getCount());
        // The canceled flag set true by the update shows as the text "true".
        assertEquals("true", Rows.text(cursorAdapter, 0, R.id.txtCanceled));
        cursorAdapter.getCursor().close();
        ds.close();
    }

    /**
     * Takes as parameters only the fields the song queries select or order by (id, name, word
     * count, language, star list, in-date) and fills every other argument with fixed values.
     */
    private Song song(SongsDataSource ds, String id, String name, long wordCount, String language,
                      String starNos, String inDate) {
        return ds.createSong(id, 100L, name, id + ".mpg", "py", wordCount, language, starNos, "stars",
                "T1", inDate, "py2", 0L, false, "d", "u", "d", "u");
    }

    @Test
    public void songs() {
        SongsDataSource ds = new SongsDataSource(app);
        ds.open();
        Song a = song(ds, "S1", "月亮", 2, "L1", ";7;12;", "2024/01/01");
        Song b = song(ds, "S2", "小城故事", 4, "L2", ";12;", "2024/03/01");
        assertEquals(2, ds.getAllSongs().size());
        // getNewSongs puts the song with the later in-date first, here S2. Once the update moves
        // S2's in-date before S1's, S1 leads. These year/month/day strings sort the same as text
        // and as dates.
        assertEquals("S2", ds.getNewSongs().get(0).getID());
        // Star lists are ids bounded by semicolons. "12" matches both ";7;12;" and ";12;", "7"
        // matches only S1, and "1" matches none even though it occurs inside "12", so a match
        // needs the whole id between separators.
        assertEquals(2, ds.getSongsByStar("12").size());
        assertEquals("S1", ds.getSongsByStar("7").get(0).getID());
        assertEquals(0, ds.getSongsByStar("1").size());
        assertEquals("S2", ds.getSongsByLanguage("L2").get(0).getID());
        // GetSongWordCounts gives the stored word counts as integers, here 2 then 4, and
        // getSongsByWordCount(2) selects S1.
        assertEquals(Arrays.asList(2, 4), ds.GetSongWordCounts());
        assertEquals("S1", ds.getSongsByWordCount(2).get(0).getID());
        // The update moves S2 to language L1 and star list ";9;", which is why L1 then returns two
        // songs.
        assertEquals(1, ds.updateSong(b.getid(), "S2", 101L, "小城故事", "S2.mpg", "py", 4L, "L1", ";9;",
                "stars", "T1", "2023/01/01", "py2", 3L, false, "d", "u", "d", "u"));
        assertEquals("S1", ds.getNewSongs().get(0).getID());
        assertEquals(2, ds.getSongsByLanguage("L1").size());
        ds.deleteSong(a);
        assertEquals(1, ds.getAllSongs().size());
        // After S1 is deleted, no song lists star 12: S1 is gone and S2 now lists only 9.
        assertEquals(0, ds.getSongsByStar("12").size());
        Cursor cursor = ds.getAllSongsCursor();
        // cursorToSong reads the cursor exactly as getAllSongsCursor returned it.
        assertEquals(";9;", ds.cursorToSong(cursor).getStarNos());
        cursor.close();
        ds.close();
    }

    /**
     * Varies only the id, number, name and area, and passes the id plus ".jpg" and fixed values
     * for the rest.
     */
    private Star star(StarsDataSource ds, String id, long no, String name, String area) {
        return ds.createStar(id, no, name, "py", 2L, area, "T1", id + ".jpg", 0L, 3L, false, "d", "u", "d", "u");
    }

    @Test
    public void stars() {
        StarsDataSource ds = new StarsDataSource(app);
        ds.open();
        Star a = star(ds, "X1", 7, "刘德华", "HK");
        Star b = star(ds, "X2", 12, "周杰伦", "TW");
        assertEquals(2, ds.getAllStars().size());
        assertEquals("X2", ds.getStarsByArea("TW").get(0).getID());
        assertEquals(1, ds.getStarsByArea("HK").size());
        // "0" is not an area either star was given, yet it returns both, X2 ahead of X1, so this
        // value selects every area.
        List<Star> everyArea = ds.getStarsByArea("0");
        assertEquals(2, everyArea.size());
        assertEquals("X2", everyArea.get(0).getID());
        // The update moves X2 from TW to HK, so HK then returns both stars.
        assertEquals(1, ds.updateStar(b.getid(), "X2", 12L, "周杰伦", "py", 3L, "HK", "T1", "b.jpg", 9L, 4L,
                false, "d", "u", "d", "u"));
        assertEquals(2, ds.getStarsByArea("HK").size());
        ds.deleteStar(a);
        assertEquals(1, ds.getAllStars().size());
        StarCursorAdapter cursorAdapter = new StarCursorAdapter(app, R.layout.list_star_area,
                ds.getAllStarsCursor(), NO_FROM, NO_TO);
        assertEquals(1, cursorAdapter.getCount());
        // The cursor adapter shows the remaining star's id, X2.
        assertEquals("X2", Rows.text(cursorAdapter, 0, R.id.txtID));
        cursorAdapter.getCursor().close();
        ds.close();
    }

    @Test
    public void starAreas() {
        StarAreasDataSource ds = new StarAreasDataSource(app);
        ds.open();
        StarArea a = ds.createStarArea("HK", "香港", false, "d", "u", "d", "u");
        StarArea b = ds.createStarArea("TW", "台湾", false, "d", "u", "d", "u");
        // Index 1 holds 台湾, the second area created.
        assertEquals("台湾", ds.getAllStarAreas().get(1).getName());
        assertEquals(1, ds.updateStarArea(b.getid(), "TW", "台湾地区", false, "d", "u", "d2", "lee"));
        ds.deleteStarArea(a);
        List<StarArea> all = ds.getAllStarAreas();
        assertEquals(1, all.size());
        StarAreaBaseAdapter adapter = new StarAreaBaseAdapter(app);
        adapter.update(all);
        // The base adapter shows the new name, and the cursor adapter below shows the last update
        // argument, "lee", as txtUpdateBy.
        assertEquals("台湾地区", Rows.text(adapter, 0, R.id.txtName));
        StarAreaCursorAdapter cursorAdapter = new StarAreaCursorAdapter(app, R.layout.list_star_area,
                ds.getAllStarAreasCursor(), NO_FROM, NO_TO);
        assertEquals(1, cursorAdapter.getCount());
        assertEquals("lee", Rows.text(cursorAdapter, 0, R.id.txtUpdateBy));
        cursorAdapter.getCursor().close();
        ds.close();
    }

    @Test
    public void starTypes() {
        StarTypesDataSource ds = new StarTypesDataSource(app);
        ds.open();
        StarType a = ds.createStarType("M", "男歌星", false, "d", "u", "d", "u");
        StarType b = ds.createStarType("F", "女歌星", false, "d", "u", "d", "u");
        assertEquals("女歌星", ds.getAllStarTypes().get(1).getName());
        // The update renames F and sets canceled true, which the cursor adapter shows as "true".
        assertEquals(1, ds.updateStarType(b.getid(), "F", "女歌手", true, "d", "u", "d2", "lee"));
        ds.deleteStarType(a);
        List<StarType> all = ds.getAllStarTypes();
        assertEquals(1, all.size());
        StarTypeBaseAdapter adapter = new StarTypeBaseAdapter(app);
        adapter.update(all);
        assertEquals("女歌手", Rows.text(adapter, 0, R.id.txtName));
        StarTypeCursorAdapter cursorAdapter = new StarTypeCursorAdapter(app, R.layout.list_star_type,
                ds.getAllStarTypesCursor(), NO_FROM, NO_TO);
        assertEquals(1, cursorAdapter.getCount());
        assertEquals("true", Rows.text(cursorAdapter, 0, R.id.txtCanceled));
        cursorAdapter.getCursor().close();
        ds.close();
    }

    @Test
    public void subjectSongs() {
        SubjectSongsDataSource ds = new SubjectSongsDataSource(app);
        ds.open();
        SubjectSong a = ds.createSubjectSong("Q1", "K1", 1L, "生日快乐", "q1.mpg", "srkl", "L1", ";7;", "a",
                "T1", "2024/01/01", false);
        SubjectSong b = ds.createSubjectSong("Q2", "K2", 2L, "新年好", "q2.mpg", "xnh", "L1", ";8;", "b",
                "T1", "2024/02/01", false);
        assertEquals(2, ds.getAllSubjectSongs().size());
        // The second argument is the subject type, so before the update K2 selects only Q2.
        assertEquals("Q2", ds.getSubjectSongsByType("K2").get(0).getID());
        // Moving Q2 to type K1 leaves K2 empty and gives K1 both songs, with Q2 listed first.
        assertEquals(1, ds.updateSubjectSong(b.getid(), "Q2", "K1", 2L, "恭喜发财", "q2.mpg", "gxfc", "L1", ";8;",
                "b", "T1", "2024/03/01", false));
        List<SubjectSong> byType = ds.getSubjectSongsByType("K1");
        assertEquals(2, byType.size());
        assertEquals("Q2", byType.get(0).getID());
        assertEquals(0, ds.getSubjectSongsByType("K2").size());
        ds.deleteSubjectSong(a);
        List<SubjectSong> all = ds.getAllSubjectSongs();
        assertEquals(1, all.size());
        SubjectSongBaseAdapter adapter = new SubjectSongBaseAdapter(app);
        adapter.update(all);
        assertEquals("恭喜发财", Rows.text(adapter, 0, R.id.txtSongName));
        // For subject songs, both the list row and the spinner row show the song name.
        assertEquals("恭喜发财", Rows.spinnerText(adapter, 0));
        SubjectSongCursorAdapter cursorAdapter = new SubjectSongCursorAdapter(app, R.layout.song_grid_item,
                ds.getAllSubjectSongsCursor(), NO_FROM, NO_TO);
        assertEquals(1, cursorAdapter.getCount());
        assertEquals("恭喜发财", Rows.text(cursorAdapter, 0, R.id.txtSongName));
        cursorAdapter.getCursor().close();
        ds.close();
    }

    @Test
    public void subjectTypes() {
        SubjectTypesDataSource ds = new SubjectTypesDataSource(app);
        ds.open();
        SubjectType a = ds.createSubjectType("K1", "生日", 1L, 10L, false, "d", "u", "d", "u");
        SubjectType b = ds.createSubjectType("K2", "节日", 2L, 20L, false, "d", "u", "d", "u");
        assertEquals("节日", ds.getAllSubjectTypes().get(1).getName());
        // The fourth argument is what the cursor adapter shows as txtSongNumber: 20 when K2 is
        // created, 21 after the update.
        assertEquals(1, ds.updateSubjectType(b.getid(), "K2", "新年", 3L, 21L, false, "d", "u", "d", "u"));
        ds.deleteSubjectType(a);
        List<SubjectType> all = ds.getAllSubjectTypes();
        assertEquals(1, all.size());
        SubjectTypeBaseAdapter adapter = new SubjectTypeBaseAdapter(app);
        adapter.update(all);
        assertEquals("新年", Rows.text(adapter, 0, R.id.txtName));
        assertEquals("新年", Rows.spinnerText(adapter, 0));
        SubjectTypeCursorAdapter cursorAdapter = new SubjectTypeCursorAdapter(app, R.layout.list_subject_type,
                ds.getAllSubjectTypesCursor(), NO_FROM, NO_TO);
        assertEquals(1, cursorAdapter.getCount());
        assertEquals("21", Rows.text(cursorAdapter, 0, R.id.txtSongNumber));
        cursorAdapter.getCursor().close();
        ds.close();
    }

    @Test
    public void hotSongs() {
        HotSongsDataSource ds = new HotSongsDataSource(app);
        ds.open();
        // The eighth argument is the play count (50, 40, then 60 after the update), and the last
        // is the week, 5 after the update, as cursorToHotSong reads it back.
        HotSong a = ds.createHotSong(1L, "月亮", "a.mpg", "yl", "L1", ";7;", "a", 50L, false, 1L, 1L);
        HotSong b = ds.createHotSong(2L, "小城", "b.mpg", "xc", "L1", ";8;", "b", 40L, true, 1L, 1L);
        assertEquals("小城", ds.getAllHotSongs().get(1).getSongName());
        assertEquals(1, ds.updateHotSong(b.getid(), 2L, "小城故事", "b.mpg", "xcgs", "L1", ";8;", "b", 60L, true, 2L, 5L));
        ds.deleteHotSong(a);
        List<HotSong> all = ds.getAllHotSongs();
        assertEquals(1, all.size());
        HotSongBaseAdapter adapter = new HotSongBaseAdapter(app);
        adapter.update(all);
        assertEquals("小城故事", Rows.text(adapter, 0, R.id.txtSongName));
        assertEquals("60", Rows.text(adapter, 0, R.id.txtPlayTimes));
        Cursor cursor = ds.getAllHotSongsCursor();
        assertEquals(Long.valueOf(5), ds.cursorToHotSong(cursor).getWeek());
        cursor.close();
        ds.close();
    }

    @Test
    public void playLists() {
        PlayListsDataSource ds = new PlayListsDataSource(app);
        ds.open();
        PlayList a = ds.createPlayList("P1", "A01", "C1", "S1", 1L, "月亮", ";7;", "a", "T1", "流行", "L1", "国语", 0L, 1L, 0L);
        PlayList b = ds.createPlayList("P2", "A01", "C1", "S2", 2L, "小城", ";8;", "b", "T1", "流行", "L2", "粤语", 0L, 2L, 0L);
        assertEquals("小城", ds.getAllPlayList().get(1).getSongName());
        // The update renames P2 and moves it to type T2, 经典, which the row shows as
        // txtSongTypeName; the language name 粤语 stays and comes back through cursorToPlayList.
        assertEquals(1, ds.updatePlayList(b.getid(), "P2", "A01", "C1", "S2", 2L, "小城故事", ";8;", "b", "T2", "经典",
                "L2", "粤语", 1L, 1L, 1L));
        ds.deletePlayList(a);
        List<PlayList> all = ds.getAllPlayList();
        assertEquals(1, all.size());
        PlayListBaseAdapter adapter = new PlayListBaseAdapter(app);
        adapter.update(all);
        assertEquals("小城故事", Rows.text(adapter, 0, R.id.txtSongName));
        assertEquals("经典", Rows.text(adapter, 0, R.id.txtSongTypeName));
        assertEquals("小城故事", Rows.spinnerText(adapter, 0));
        Cursor cursor = ds.getAllPlayListCursor();
        assertEquals("粤语", ds.cursorToPlayList(cursor).getLanguageName());
        cursor.close();
        ds.close();
    }

    @Test
    public void playedLists() {
        PlayedListsDataSource ds = new PlayedListsDataSource(app);
        ds.open();
        PlayedList a = ds.createPlayedList("P1", "A01", "C1", "S1", 1L, "月亮", ";7;", "a", "T1", "流行", "L1", "国语",
                0L, 1L, "2024/01/01 20:00", 1L, 240L);
        PlayedList b = ds.createPlayedList("P2", "A01", "C1", "S2", 2L, "小城", ";8;", "b", "T1", "流行", "L2", "粤语",
                0L, 2L, "2024/01/01 20:04", 1L, 200L);
        assertEquals("小城", ds.getAllPlayedList().get(1).getSongName());
        // The ninth argument becomes the star names "刘" shown in txtStarNames, and the last, 210,
        // is read back as the play length.
        assertEquals(1, ds.updatePlayedList(b.getid(), "P2", "A01", "C1", "S2", 2L, "小城故事", ";8;", "刘", "T1", "流行",
                "L2", "粤语", 0L, 2L, "2024/01/01 20:04", 2L, 210L));
        ds.deletePlayedList(a);
        List<PlayedList> all = ds.getAllPlayedList();
        assertEquals(1, all.size());
        PlayedListBaseAdapter adapter = new PlayedListBaseAdapter(app);
        adapter.update(all);
        assertEquals("小城故事", Rows.text(adapter, 0, R.id.txtSongName));
        assertEquals("刘", Rows.text(adapter, 0, R.id.txtStarNames));
        assertEquals("小城故事", Rows.spinnerText(adapter, 0));
        Cursor cursor = ds.getAllPlayedListCursor();
        assertEquals(Long.valueOf(210), ds.cursorToPlayedList(cursor).getPlayLength());
        cursor.close();
        ds.close();
    }
}
