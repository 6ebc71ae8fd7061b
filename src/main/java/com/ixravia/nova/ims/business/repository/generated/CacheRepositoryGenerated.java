/*
 * In-memory cache of the current student's data, kept in protected fields that are read and
 * replaced through getters, setters and clear methods. List getters never return null: a missing
 * list is replaced by an empty ArrayList and stored, so later additions to the returned list land
 * in the cache. The student, print quota, token and about getters return null until a value is
 * set. clearAll resets every field to null.
 */
package com.ixravia.nova.ims.business.repository.generated;

import com.ixravia.appbase.base.MemoryCacheRepositoryBase;
import com.ixravia.nova.ims.api.model.AboutModel;
import com.ixravia.nova.ims.api.model.ClassScheduleModel;
import com.ixravia.nova.ims.api.model.EventModel;
import com.ixravia.nova.ims.api.model.ExamModel;
import com.ixravia.nova.ims.api.model.GradeModel;
import com.ixravia.nova.ims.api.model.JobOpportunityModel;
import com.ixravia.nova.ims.api.model.PrintQuotaModel;
import com.ixravia.nova.ims.api.model.RoomModel;
import com.ixravia.nova.ims.api.model.StudentModel;
import com.ixravia.nova.ims.api.model.TokenModel;
import com.ixravia.nova.ims.api.model.TuitionFeeModel;

import java.util.ArrayList;
import java.util.List;

public abstract class CacheRepositoryGenerated extends MemoryCacheRepositoryBase {
    // Members
    protected StudentModel student = null;
    /**
     * Each list field stays null until it is set or first read. Its getter then stores an empty
     * list in it, so null here means nothing was set yet or the field was cleared.
     */
    protected List<EventModel> events = null;
    protected PrintQuotaModel printQuota = null;
    protected List<JobOpportunityModel> jobOpportunities = null;
    protected List<TuitionFeeModel> tuitionFees = null;
    protected List<ExamModel> exams = null;
    protected List<GradeModel> grades = null;
    protected List<RoomModel> rooms = null;
    protected List<ClassScheduleModel> classesSchedules = null;
    protected List<ClassScheduleModel> nextClassesSchedules = null;
    /**
     * The token is held alongside the data and is reset by clearAll with the rest.
     */
    protected TokenModel token = null;
    protected AboutModel about = null;

    /**
     * Protected so only subclasses can be built; the cache starts with every field null.
     */
    protected CacheRepositoryGenerated() {
    }

    //region Getters/Setters
    // Getter/Setters for student
    public StudentModel getStudent() {
        return student;
    }

    public void setStudent(StudentModel student) {
        this.student = student;
    }

    public void clearStudent() {
        student = null;
    }

    // Getter/Setters for events
    public List<EventModel> getEvents() {
        // After clearEvents, getEvents returns a new empty list and keeps it, so two calls in a
        // row return the same list object.
        if(events == null) {
            events = new ArrayList<>();
        }

        return events;
    }

    /**
     * Stores the given reference itself, so the caller's later changes to that list show up in the
     * cache; passing null makes the next getEvents create an empty list.
     */
    public void setEvents(List<EventModel> events) {
        this.events = events;
    }

    public void clearEvents() {
        events = null;
    }

    // Getter/Setters for printQuota
    public PrintQuotaModel getPrintQuota() {
        // Returns null when no quota has been set or after clearPrintQuota, so callers must check
        // for null.
        return printQuota;
    }

    public void setPrintQuota(PrintQuotaModel printQuota) {
        this.printQuota = printQuota;
    }

    public void clearPrintQuota() {
        printQuota = null;
    }

    // Getter/Setters for jobOpportunities
    public List<JobOpportunityModel> getJobOpportunities() {
        if(jobOpportunities == null) {
            jobOpportunities = new ArrayList<>();
        }

        return jobOpportunities;
    }

    public void setJobOpportunities(List<JobOpportunityModel> jobOpportunities) {
        this.jobOpportunities = jobOpportunities;
    }

    public void clearJobOpportunities() {
        jobOpportunities = null;
    }

    // Getter/Setters for tuitionFees
    public List<TuitionFeeModel> getTuitionFees() {
        if(tuitionFees == null) {
            tuitionFees = new ArrayList<>();
        }

        return tuitionFees;
    }

    public void setTuitionFees(List<TuitionFeeModel> tuitionFees) {
        this.tuitionFees = tuitionFees;
    }

    public void clearTuitionFees() {
        tuitionFees = null;
    }

    // Getter/Setters for exams
    public List<ExamModel> getExams() {
        if(exams == null) {
            exams = new ArrayList<>();
        }

        return exams;
    }

    public void setExams(List<ExamModel> exams) {
        this.exams = exams;
    }

    public void clearExams() {
        exams = null;
    }

    // Getter/Setters for grades
    public List<GradeModel> getGrades() {
        if(grades == null) {
            grades = new ArrayList<>();
        }

        return grades;
    }

    public void setGrades(List<GradeModel> grades) {
        this.grades = grades;
    }

    public void clearGrades() {
        grades = null;
    }

    // Getter/Setters for rooms
    public List<RoomModel> getRooms() {
        // Rooms also fall back to a stored empty list, so this getter cannot tell an empty result
        // apart from data that was never loaded.
        if(rooms == null) {
            rooms = new ArrayList<>();
        }

        return rooms;
    }

    public void setRooms(List<RoomModel> rooms) {
        this.rooms = rooms;
    }

    public void clearRooms() {
        rooms = null;
    }

    // Getter/Setters for classesSchedules
    public List<ClassScheduleModel> getClassesSchedules() {
        if(classesSchedules == null) {
            classesSchedules = new ArrayList<>();
        }

        return classesSchedules;
    }

    public void setClassesSchedules(List<ClassScheduleModel> classesSchedules) {
        this.classesSchedules = classesSchedules;
    }

    public void clearClassesSchedules() {
        classesSchedules = null;
    }

    // Getter/Setters for nextClassesSchedules
    public List<ClassScheduleModel> getNextClassesSchedules() {
        // Kept apart from classesSchedules though both hold ClassScheduleModel lists; clearing one
        // leaves the other untouched.
        if(nextClassesSchedules == null) {
            nextClassesSchedules = new ArrayList<>();
        }

        return nextClassesSchedules;
    }

    public void setNextClassesSchedules(List<ClassScheduleModel> nextClassesSchedules) {
        this.nextClassesSchedules = nextClassesSchedules;
    }

    public void clearNextClassesSchedules() {
        nextClassesSchedules = null;
    }
    // Getter/Setters for token
    public TokenModel getToken() {
        // Returns null until setToken is called, and again after clearToken or clearAll.
        return token;
    }

    public void setToken(TokenModel token) {
        this.token = token;
    }

    public void clearToken() {
        token = null;
    }
    // Getter/Setters for about
    public AboutModel getAbout() {
        return about;
    }

    public void setAbout(AboutModel about) {
        this.about = about;
    }

    public void clearAbout() {
        about = null;
    }
    //endregion Getters/Setters

    public void clearAll() {
        // Only nulls the fields; lists handed out earlier by the getters still hold their items
        // for whoever kept them.
        clearStudent();
        clearEvents();
        clearPrintQuota();
        clearJobOpportunities();
        clearTuitionFees();
        clearExams();
        clearGrades();
        clearRooms();
        clearClassesSchedules();
        clearNextClassesSchedules();
        clearToken();
        clearAbout();
    }

    /**
     * Nothing to prepare, since the fields start null and the lists are created on first read.
     */
    @Override
    public void setup() {
    }
}
