/*
 * Checks SubjectDalService's reading of the subject tree that it serves through the shared cache
 * bean. Before each test the subject table is refilled with the same six rows and the cache is
 * cleared, so every test starts from that tree. The tests cover single lookups, the nested tree,
 * children, searches that return dash-joined full names, ancestor lists and level-2 listings. The
 * last test shows that a row inserted after loading stays invisible until loadAllSubject runs
 * again.
 */
package com.ixtavan.caesar.dal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixtavan.caesar.dal.enroll.service.SubjectDalService;
import com.ixtavan.caesar.facade.dto.BaseSubjectDto;
import com.ixtavan.caesar.facade.dto.NodesSubjectDto;
import com.ixtavan.caesar.facade.dto.SubjectDto;
import com.ixtavan.caesar.facade.dto.SubjectRequest;
import com.ixtavan.caesar.utils.cache.Cache;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.junit.Before;
import org.junit.Test;

/** The subject tree, served through the cache bean. */
public class SubjectDalServiceTest extends DalTestBase {

    @Resource
    private SubjectDalService subjectDalService;
    /**
     * Cleared in tree() so that subjects loaded by an earlier test do not carry over.
     */
    @Resource(name = "cache")
    private Cache<String, Object> cache;

    @Before
    public void tree() {
        empty("subject");
        cache.clear();
        // Ids 1 and 5 are roots, 2 and 6 are level 2, and 3 and 4 are level 3 under id 2. The last
        // column is stored as sub_nodes.
        subject(1, "理科", 0, 1, 1);
        subject(2, "数学", 1, 2, 1);
        subject(3, "代数", 2, 3, 0);
        subject(4, "几何", 2, 3, 0);
        subject(5, "文科", 0, 1, 0);
        subject(6, "语文", 5, 2, 1);
    }

    private void subject(int id, String name, int parentId, int level, int subNodes) {
        jdbc.update("INSERT INTO subject (id, name, parent_id, level, sub_nodes) VALUES (?, ?, ?, ?, ?)",
                id, name, parentId, level, subNodes);
    }

    private static List<String> names(List<? extends BaseSubjectDto> list) {
        return list.stream().map(BaseSubjectDto::getName).collect(Collectors.toList());
    }

    @Test
    public void treeNamesAndLookups() {
        assertEquals("数学", subjectDalService.get(2).getName());
        // An unknown id gives an empty object whose id is null, not a null result.
        assertNull(subjectDalService.get(99).getId());

        List<NodesSubjectDto> roots = subjectDalService.all();
        assertEquals(Arrays.asList("理科", "文科"), names(roots));
        assertEquals(Arrays.asList("代数", "几何"), names(roots.get(0).getNodes().get(0).getNodes()));
        // The second root's node list is empty even though id 6 names it as parent. That root is
        // the one seeded with sub_nodes 0.
        assertTrue(roots.get(1).getNodes().isEmpty());

        SubjectRequest children = new SubjectRequest();
        children.setParentId(2);
        assertEquals(Arrays.asList("代数", "几何"), names(subjectDalService.list(children)));

        // Searching a level-2 name returns every level-3 subject under it, as root-level2-level3
        // names joined with "-".
        assertEquals(Arrays.asList("理科-数学-代数", "理科-数学-几何"), names(subjectDalService.search("数学")));
        assertEquals(Arrays.asList("理科-数学-几何"), names(subjectDalService.search("几何")));

        SubjectRequest ids = new SubjectRequest();
        ids.setSubjectIds(Arrays.asList(4));
        // Asked for id 4, the result keeps its level, 3. Its nodes are the ancestors, nearest
        // first: 2, then 1.
        NodesSubjectDto parents = subjectDalService.parent(ids).get(0);
        assertEquals(3, parents.getLevel());
        assertEquals(Arrays.asList("数学", "理科"), names(parents.getNodes()));

        assertEquals("理科-数学-代数", subjectDalService.getLevel3Name(3));
        // A level-2 id gives "" here but null from wholeName. An unknown id gives -1 from
        // getLevel1ByLevel3.
        assertEquals("", subjectDalService.getLevel3Name(2));
        assertEquals("理科-数学-几何", subjectDalService.wholeName(4));
        assertNull(subjectDalService.wholeName(2));
        assertEquals(1, subjectDalService.getLevel1ByLevel3(3));
        assertEquals(-1, subjectDalService.getLevel1ByLevel3(99));
    }

    @Test
    public void levelTwoWithParentNamesAndSearch() {
        // An empty filter lists every level-2 subject with its parent's name filled in. "文" keeps
        // only the names containing it.
        List<SubjectDto> level2 = subjectDalService.getSubjectByLevel("");
        assertEquals(Arrays.asList("数学", "语文"), names(level2));
        assertEquals("理科", level2.get(0).getParentName());
        assertEquals(Arrays.asList("语文"), names(subjectDalService.getSubjectByLevel("文")));
    }

    @Test
    public void reloadPicksUpNewSubjects() {
        assertEquals("", subjectDalService.getLevel3Name(7));
        subject(7, "三角", 2, 3, 0);
        // The row is in the table but not in the loaded data, so the lookup still gives "" until
        // loadAllSubject reloads.
        assertEquals("", subjectDalService.getLevel3Name(7));
        subjectDalService.loadAllSubject();
        assertEquals("理科-数学-三角", subjectDalService.getLevel3Name(7));
    }
}
