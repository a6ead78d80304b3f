/*
 * Serves a subject tree (levels 1 to 3, linked by parent id, with 0 marking a root) from an
 * in-process cache backed by the subject mapper. Most public methods first call initSubject, which
 * loads every subject and stores three shared views in the cache: the raw list, the level-3
 * entries with joined names, and an id-to-joined-name map. Queries then filter or walk these
 * cached lists in memory. getSubjectByLevel keeps its own cached list of level-2 subjects with
 * parent names, built from two separate level queries. loadAllSubject rebuilds the three shared
 * views no matter what the cache holds.
 */
package com.ixtavan.caesar.dal.enroll.service.impl;

import com.ixtavan.caesar.dal.cdb.mapper.SubjectMapper;
import com.ixtavan.caesar.dal.enroll.po.Subject;
import com.ixtavan.caesar.dal.enroll.service.SubjectDalService;
import com.ixtavan.caesar.facade.dto.BaseSubjectDto;
import com.ixtavan.caesar.facade.dto.NodesSubjectDto;
import com.ixtavan.caesar.facade.dto.SubjectDto;
import com.ixtavan.caesar.facade.dto.SubjectRequest;
import com.ixtavan.caesar.utils.cache.Cache;
import com.ixtavan.caesar.utils.transform.IdExtractor;
import com.ixtavan.commons.lang.utils.collection.CollectionUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service("subjectDalService")
public class SubjectDalServiceImpl implements SubjectDalService {
    private static final Logger log = LoggerFactory.getLogger(SubjectDalServiceImpl.class);

    @Resource
    private SubjectMapper subjectMapper;
    /**
     * Shared store holding the keys all_subjects, all_subjects3, subject_whole_name and
     * target_subject; values are stored as Object and cast back by each reader, so each key must
     * hold the type its readers cast to.
     */
    @Resource(name = "cache")
    private Cache<String, Object> cache;

    /**
     * Reads straight from the mapper, not the cache; an unknown id yields an empty SubjectDto with
     * id and name unset rather than null.
     */
    @Override
    public SubjectDto get(Integer id) {
        Subject subject = subjectMapper.getById(id);
        SubjectDto subjectDto = new SubjectDto();
        if (subject != null) {
            subjectDto.setId(subject.getId());
            subjectDto.setName(subject.getName());
        }
        return subjectDto;
    }

    /**
     * Returns the joined level1-level2-level3 name from all_subjects3, not the bare level-3 name,
     * or an empty string when the id is not among the level-3 entries.
     */
    @Override
    public String getLevel3Name(int id){
        initSubject();
        List<BaseSubjectDto> level3 = (List<BaseSubjectDto>)cache.get("all_subjects3");
        for(BaseSubjectDto baseSubjectDto : level3){
            if(id == baseSubjectDto.getId().intValue()){
                return baseSubjectDto.getName();
            }
        }
        return "";
    }

    /**
     * The map built by buildWholeName holds only level-3 ids, so any other id gives null.
     */
    @Override
    public String wholeName(int id) {
        initSubject();
        Map<Integer, String> wholeNames = (Map<Integer, String>) cache.get("subject_whole_name");
        return wholeNames.get(id);
    }

    /**
     * Builds the full forest: each subject with parent id 0 becomes a root node whose nodes are
     * filled recursively by subNode.
     */
    @Override
    public List<NodesSubjectDto> all() {
        initSubject();
        List<Subject> allSubjects = (List<Subject>)cache.get("all_subjects");
        List<NodesSubjectDto> rootList = new ArrayList<NodesSubjectDto>();

        for(Subject level1 : allSubjects){
            if(level1.getParentId() == 0){
                rootList.add(subNode(level1));
            }
        }
        return rootList;
    }

    /**
     * Returns the direct children of the requested parent id as plain id and name pairs, in cached
     * list order.
     */
    @Override
    public List<BaseSubjectDto> list(SubjectRequest request) {
        initSubject();

        List<Subject> allSubjects = (List<Subject>)cache.get("all_subjects");
        List<Subject> parentSubjects = new ArrayList<Subject>();
        for(Subject subject : allSubjects){
            if(subject.getParentId() == request.getParentId()){
                parentSubjects.add(subject);
            }
        }
        return buildList(parentSubjects);
    }

    /**
     * Case-sensitive substring match against the joined names, so a key can span levels: for a
     * name "A-B-C" the key "B-C" matches. An empty key matches every entry because indexOf("") is
     * 0.
     */
    @Override
    public List<BaseSubjectDto> search(String key) {
        initSubject();

        List<BaseSubjectDto> allSubjects = (ArrayList<BaseSubjectDto>)cache.get("all_subjects3");
        List<BaseSubjectDto> searchSubjects = new ArrayList<BaseSubjectDto>();

        for(BaseSubjectDto subject : allSubjects){
            // to same logic as the sql 'like'
            if(subject.getName().indexOf(key) > -1){
                searchSubjects.add(subject);
            }
        }

        return searchSubjects;
    }

    /**
     * Skips initSubject and keeps its own target_subject list of level-2 subjects with their
     * parent names. When either level query comes back empty it returns an empty list and caches
     * nothing, so the next call queries again.
     */
    @Override
    public List<SubjectDto> getSubjectByLevel(String key) {
        List<SubjectDto> subjectCache = (List<SubjectDto>)cache.get("target_subject");
        if(subjectCache == null){
            List<Subject> subject1 = subjectMapper.getSubjectByLevel(1);
            List<Subject> subject2 = subjectMapper.getSubjectByLevel(2);

            if(subject1.isEmpty() || subject2.isEmpty()){
                return Collections.emptyList();
            }
            subjectCache = buildBySubject(subject1, subject2);
            cache.put("target_subject", subjectCache);
        }
        // A blank key returns the cached list itself, not a copy.
        if(StringUtils.isBlank(key)){
            return  subjectCache;
        }
        return findByKey(subjectCache, key);
    }

    /**
     * Recursive depth-first build that reads all_subjects directly, so the caller must have run
     * initSubject. Every call scans the whole list for children, and a subject whose getSubNodes()
     * is 0 gets an empty nodes list without scanning, so that value must be nonzero for any
     * subject that has children.
     */
    private NodesSubjectDto subNode(Subject root) {
        NodesSubjectDto rootNode = new NodesSubjectDto();
        rootNode.setId(root.getId());
        rootNode.setName(root.getName());

        List<NodesSubjectDto> forList = new ArrayList<>();
        List<Subject> allSubjects = (List<Subject>)cache.get("all_subjects");

        if(root.getSubNodes() != 0) {
            for (Subject sub : allSubjects) {
                if(sub.getParentId().intValue() == root.getId().intValue()){
                    forList.add(subNode(sub));
                }
            }
        }

        rootNode.setNodes(forList);
        return rootNode;
    }

    /**
     * For each requested id returns a node whose nodes list holds its ancestors, nearest parent
     * first, ending at the root, in request order. Example: id 301 whose parent is 201, whose
     * parent is root 101, gives node 301 with nodes [201, 101].
     */
    @Override
    public List<NodesSubjectDto> parent(SubjectRequest request) {
        initSubject();

        if(request.getSubjectIds().isEmpty()){
            return Collections.emptyList();
        }
        List<NodesSubjectDto> forList = new ArrayList<>();
        List<Subject> allSubjects = (List<Subject>)cache.get("all_subjects");
        Map<Integer, Subject> subjectMap = CollectionUtils.extractMap(allSubjects, new IdExtractor());

        for(Integer subjectId : request.getSubjectIds()){
            Subject subject = subjectMap.get(subjectId);
            // An id that is not in the subject list has no entry in the result.
            if(subject == null){
                continue;
            }

            NodesSubjectDto nodesSubjectDto = new NodesSubjectDto();
            nodesSubjectDto.setId(subject.getId());
            nodesSubjectDto.setName(subject.getName());
            nodesSubjectDto.setLevel(subject.getLevel());

            List<NodesSubjectDto> one = new ArrayList<>();

            // Climbs by parent id until a subject with parent id 0; each step relies on the parent
            // being present in subjectMap.
            while (subject.getParentId() != 0){
                subject = subjectMap.get(subject.getParentId());

                NodesSubjectDto parent = new NodesSubjectDto();
                parent.setId(subject.getId());
                parent.setName(subject.getName());
                parent.setLevel(subject.getLevel());
                one.add(parent);
            }
            nodesSubjectDto.setNodes(one);
            forList.add(nodesSubjectDto);
        }
        return forList;
    }

    /**
     * Loads only when the cached list is missing or empty, so an empty subject table leads to a
     * database read on every call.
     */
    private void initSubject(){
        List<Subject> allSubjects = (List<Subject>)cache.get("all_subjects");
        if(allSubjects == null || allSubjects.size() <= 0){
            allSubjects = subjectMapper.getAll();
            cache.put("all_subjects", allSubjects);
            // all_subjects3 must be stored before the next line, which reads it back from the
            // cache to build the name map.
            cache.put("all_subjects3", buildSubject3(allSubjects));
            cache.put("subject_whole_name", buildWholeName((List<BaseSubjectDto>) cache.get("all_subjects3")));
        }
    }

    /**
     * Maps each level-3 id to its joined name; a repeated id keeps the last entry.
     */
    private Map<Integer, String> buildWholeName(List<BaseSubjectDto> list) {
        Map<Integer, String> allSubjectNamesMap = new HashMap<Integer, String>();
        for (BaseSubjectDto dto : list) {
            allSubjectNamesMap.put(dto.getId(), dto.getName());
        }
        return allSubjectNamesMap;
    }

    /**
     * For each level-3 subject, follows two parent links through an id map to form
     * "level1-level2-level3": subject C under B under A becomes "A-B-C". Only level-3 subjects are
     * emitted, and each needs its parent and grandparent in the list.
     */
    private List<BaseSubjectDto> buildSubject3(List<Subject> allSubjects) {
        Map<Integer, Subject> subjectMap = CollectionUtils.extractMap(allSubjects, new IdExtractor());
        List<BaseSubjectDto> subject3List = new ArrayList<BaseSubjectDto>();
        for(Subject one : allSubjects){
            if(one.getLevel() == 3){
                BaseSubjectDto baseSubjectDto = new BaseSubjectDto();
                baseSubjectDto.setId(one.getId());

                Subject subject2 = subjectMap.get(one.getParentId());
                Subject subject1 = subjectMap.get(subject2.getParentId());

                baseSubjectDto.setName(subject1.getName() + "-" + subject2.getName() + "-" + one.getName());
                subject3List.add(baseSubjectDto);
            }
        }

        return subject3List;
    }

    private List<BaseSubjectDto> buildList(List<Subject> subjects) {
        List<BaseSubjectDto> forList = new ArrayList<>(subjects.size());

        for(Subject subject : subjects){
            BaseSubjectDto one = new BaseSubjectDto();
            one.setId(subject.getId());
            one.setName(subject.getName());
            forList.add(one);
        }

        return forList;
    }

    /**
     * Turns each level-2 subject into a SubjectDto carrying its parent's name, looked up among the
     * level-1 subjects; a missing parent gives an empty parent name, so findByKey can call indexOf
     * on it.
     */
    private List<SubjectDto> buildBySubject(List<Subject> subject1, List<Subject> subject2) {
        Map<Integer, Subject> subjectMap = CollectionUtils.extractMap(subject1, new IdExtractor());

        List<SubjectDto> forResult = new ArrayList<>(subject2.size());

        for(Subject subject : subject2){
            SubjectDto subjectDto = new SubjectDto();
            subjectDto.setId(subject.getId());
            subjectDto.setName(subject.getName());
            subjectDto.setParentId(subject.getParentId());

            Subject parentSubject = subjectMap.get(subject.getParentId());
            if(parentSubject != null){
                subjectDto.setParentName(parentSubject.getName());
            }else{
                subjectDto.setParentName("");
            }

            forResult.add(subjectDto);
        }

        return forResult;
    }

    /**
     * Keeps entries whose parent name or own name contains the key; the else branch adds an entry
     * that matches both only once.
     */
    private List<SubjectDto> findByKey(List<SubjectDto> subjectDtos, String key){
        List<SubjectDto> forSearch = new ArrayList<SubjectDto>();
        for (SubjectDto subjectDto : subjectDtos) {
            //filter
            if (subjectDto.getParentName().indexOf(key) > -1) {
                forSearch.add(subjectDto);
            } else {
                if (subjectDto.getName().indexOf(key) > -1) {
                    forSearch.add(subjectDto);
                }
            }
        }
        return forSearch;
    }

    /**
     * Returns the level-1 ancestor of a level-3 subject by taking its level-2 parent id and asking
     * getParent for that subject's parent. Example: 301 under 201 under 101 returns 101. An
     * unknown id or a subject not at level 3 prints a stack trace and returns -1; the exceptions
     * are caught at once, so callers only see -1.
     */
    @Override
    public int getLevel1ByLevel3(int subject3Code){
        initSubject();
        List<Subject> allSubjects =(List<Subject>)cache.get("all_subjects");
        for(Subject subject : allSubjects){
            if(subject.getId() == subject3Code){
                if(subject.getLevel() != 3){
                    try {
                        throw new Exception("the request subject code is not 3 level, subject3Code:" + subject3Code);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return -1;
                }
                return getParent(allSubjects, subject.getParentId());
            }
        }
        try {
            throw new Exception("have not find level code for subject3Code:" + subject3Code);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Linear scan for subjectId that returns its parent id, or -1 after printing a stack trace
     * when no subject has that id.
     */
    private int getParent(List<Subject> allSubjects, int subjectId){
        for(Subject subject : allSubjects){
            if(subject.getId() == subjectId){
                return subject.getParentId();
            }
        }
        try {
            throw new Exception("have not find level code for subjectId:" + subjectId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Reloads the three shared views from the database; target_subject is left untouched.
     */
    @Override
    public void loadAllSubject() {
        List<Subject> allSubjects = subjectMapper.getAll();
        cache.put("all_subjects", allSubjects);
        cache.put("all_subjects3", buildSubject3(allSubjects));
        cache.put("subject_whole_name", buildWholeName((List<BaseSubjectDto>) cache.get("all_subjects3")));
    }
}
